/*
 * Abstract binding base for a travel card. It keeps an action button, thirteen text views and
 * three included bindings, and declares five bindable variables: a Travel, an action listener, two
 * click listeners and a message. A subclass supplies the views through the constructor and
 * implements the three abstract setters; getTravel reads back mTravel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Travel;
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton;

public abstract class TravelBinding2 extends ViewDataBinding {
    /**
     * Only mTravel has a getter here, and setters are declared only for mTravel, mActionState and
     * mSecondaryClickListener.
     */
    @Bindable public Travel mTravel;
    @Bindable public RemoteActionButton.RemoteActionListener mActionState;
    @Bindable public View.OnClickListener mPrimaryClickListener;
    @Bindable public View.OnClickListener mSecondaryClickListener;
    @Bindable public String mMessage;

    public final RemoteActionButton actionButton;
    public final TextView addressText;
    public final TextView chargingDate;
    public final TextView chargingDay;
    public final TextView documentView;
    public final TextView emissionDate;
    public final TextView freightAmountView;
    public final TextView infoIcon;
    public final TextView localView;
    public final TextView plateNumberView;
    public final TextView productNameView;
    public final TextView productQuantityView;
    public final TextView stayAmountView;
    public final TextView truckDriverNameView;
    public final ClickableItemBinding priceBinding;
    public final ClickableBinding actionsBinding;
    public final ImageTextBinding titleContainer;

    /**
     * Takes twenty-four views after the field count but stores seventeen: cardView, both
     * guidelines, fourthLabel and the three divider views are not kept.
     */
    public TravelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RemoteActionButton actionButton
        , CardView cardView
        , Guideline startImage
        , Guideline endImage
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
        , TextView sixthLabel
        , TextView seventhLabel
        , TextView eighthLabel
        , TextView ninthLabel
        , TextView tenthLabel
        , TextView eleventhLabel
        , TextView twelfthLabel
        , TextView thirteenthLabel
        , TextView priceLabel
        , View bottomDivider
        , View topDivider
        , View topDivider2
        , ClickableItemBinding headerBinding
        , ClickableBinding footerBinding
        , ImageTextBinding bannerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // Labels go to fields in declaration order, with fourthLabel skipped. Field names do not
        // follow parameter names; for example, priceLabel lands in truckDriverNameView.
        this.addressText = firstLabel;
        this.chargingDate = secondLabel;
        this.chargingDay = thirdLabel;
        this.documentView = fifthLabel;
        this.emissionDate = sixthLabel;
        this.freightAmountView = seventhLabel;
        this.infoIcon = eighthLabel;
        this.localView = ninthLabel;
        this.plateNumberView = tenthLabel;
        this.productNameView = eleventhLabel;
        this.productQuantityView = twelfthLabel;
        this.stayAmountView = thirteenthLabel;
        this.truckDriverNameView = priceLabel;
        // The header binding becomes priceBinding, the footer becomes actionsBinding and the
        // banner becomes titleContainer.
        this.priceBinding = headerBinding;
        this.actionsBinding = footerBinding;
        this.titleContainer = bannerBinding;
    }
    public Travel getTravel() {
        return mTravel;
    }

    public abstract void setActionState(RemoteActionButton.RemoteActionListener actionState);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    public abstract void setTravel(Travel travel);
}
