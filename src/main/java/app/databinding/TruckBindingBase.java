/*
 * Abstract binding base for a card layout with a title, back and next buttons, dividers and three
 * included TruckTypeBinding2 items. It is bound to three Truck variables, a GarreTro and a Boolean
 * selected flag. Subclasses implement the five setters, and the base getters return the fields as
 * last assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Truck;
import br.com.dalderia.domain.model.GarreTro;

public abstract class TruckBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final CardView compositionCard;

    /**
     * Each of the three truck items is an included layout exposed as its own TruckTypeBinding2
     * binding, so its variables are set on that object.
     */
    public final TruckTypeBinding2 firstTruckItem;

    public final AppCompatImageButton nextButton;

    public final View secondDivider;

    public final View thirdDivider;

    public final TruckTypeBinding2 secondTruckItem;

    /**
     * A boxed Boolean, so getSelected can return null as well as true or false.
     */
    @Bindable
    public Boolean mSelected;

    public final TextView titleText;

    public final TruckTypeBinding2 thirdTruckItem;

    @Bindable
    public Truck mSecondTruck;

    @Bindable
    public GarreTro mGarreTro;

    @Bindable
    public Truck mThirdTruck;

    @Bindable
    public Truck mTruck;

    /**
     * cardView becomes compositionCard, divider becomes secondDivider and separator becomes
     * thirdDivider. The view argument that comes before them does not fill any of these fields.
     */
    public TruckBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatImageButton nextButton, CardView cardView, View view, View divider, View separator, TextView titleText, TruckTypeBinding2 firstTruckItem, TruckTypeBinding2 secondTruckItem, TruckTypeBinding2 thirdTruckItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.compositionCard = cardView;
        this.secondDivider = divider;
        this.thirdDivider = separator;
        this.titleText = titleText;
        this.firstTruckItem = firstTruckItem;
        this.secondTruckItem = secondTruckItem;
        this.thirdTruckItem = thirdTruckItem;
    }

    /**
     * The three Truck setters are separate, so each truck variable is set on its own and none is
     * derived from another here.
     */
    public abstract void setTruck(Truck truck);

    public abstract void setSelected(Boolean selected);

    public abstract void setGarreTro(GarreTro garreTro);

    public abstract void setThirdTruck(Truck thirdTruck);

    public abstract void setSecondTruck(Truck secondTruck);

    public Truck getTruck() {
        return mTruck;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    public GarreTro getGarreTro() {
        return mGarreTro;
    }

    public Truck getThirdTruck() {
        return mThirdTruck;
    }

    public Truck getSecondTruck() {
        return mSecondTruck;
    }
}
