package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Truck;

/**
 * Base for a truck card with a header include and a close button. selected is a boxed Boolean and
 * may be null.
 */
public abstract class TruckItemBinding extends ViewDataBinding {

    public final TruckHeaderBinding headerInclude;
    public final AppCompatImageButton closeButton;
    public final CardView card;

    @Bindable
    public Truck truck;
    @Bindable
    public Boolean selected;

    /**
     * The cardView parameter is stored as card, and HeaderInclude as headerInclude.
     */
    public TruckItemBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            AppCompatImageButton closeButton,
                            CardView cardView,
                            TruckHeaderBinding HeaderInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.card = cardView;
        this.headerInclude = HeaderInclude;
    }

    public abstract void setTruck(Truck truck);

    public abstract void setSelected(Boolean selected);

}
