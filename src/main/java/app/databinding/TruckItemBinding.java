/*
 * Exposes a truck card with a close button and an included TruckTypeBinding2 header, and carries a
 * Truck and a boxed selected flag as bindable values. A concrete subclass must implement the
 * abstract setters, and the getters return the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Truck;

public abstract class TruckItemBinding extends ViewDataBinding {

    public final TruckTypeBinding2 header;
    public final AppCompatImageButton closeButton;
    public final CardView card;

    @Bindable
    public Truck mTruck;
    @Bindable
    public Boolean mSelected;

    public TruckItemBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            AppCompatImageButton closeButton,
                            CardView cardView,
                            TruckTypeBinding2 HeaderInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.card = cardView;
        this.header = HeaderInclude;
    }

    public abstract void setTruck(Truck truck);

    public abstract void setSelected(Boolean selected);

    public Truck getTruck() {
        return mTruck;
    }

    /**
     * Returns the boxed value as stored, so it is null until a value is assigned; unboxing that
     * null throws NullPointerException.
     */
    public Boolean getSelected() {
        return mSelected;
    }

}
