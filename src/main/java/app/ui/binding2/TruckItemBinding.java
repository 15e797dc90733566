/*
 * Abstract binding for a truck list item with an icon, a plate text and a type text, all bound
 * from the truck variable.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.freight.Truck;

abstract public class TruckItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView plateView;
    public final AppCompatTextView typeView;
    /**
     * Set through setTruck in TruckItemBindingImpl, which flags the change and requests a rebind
     * of all three views.
     */
    @Bindable
    public Truck truck;

    public TruckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView iconView, AppCompatTextView plateView, AppCompatTextView typeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.plateView = plateView;
        this.typeView = typeView;
    }

    public abstract void setTruck(Truck truck);
}
