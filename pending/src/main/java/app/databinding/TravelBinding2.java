package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.travel.Travel;
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton;

/**
 * Base for the travel card. Besides the labels it holds three included bindings (header, footer,
 * banner) as fields.
 */
public abstract class TravelBinding2 extends ViewDataBinding {
    @Bindable public Travel mTravel;
    @Bindable public RemoteActionButton.RemoteActionListener mActionState;
    @Bindable public View.OnClickListener mPrimaryClickListener;
    @Bindable public View.OnClickListener mSecondaryClickListener;
    @Bindable public String mMessage;

    /**
     * Only the views below are stored. cardView, the guidelines, fourthLabel and the dividers are
     * accepted but not kept.
     */
    public final RemoteActionButton actionButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView priceLabel;
    public final ClickableItemBinding headerBinding;
    public final ClickableBinding footerBinding;
    public final ImageTextBinding bannerBinding;

    /**
     * Twenty-four views are passed by position. Adding or removing one means changing the
     * generated subclass casts too.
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
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.priceLabel = priceLabel;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.bannerBinding = bannerBinding;
    }
    /**
     * Only these three setters are declared here; they are implemented by the generated subclass.
     */
    public abstract void setActionState(RemoteActionButton.RemoteActionListener actionState);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    public abstract void setTravel(Travel travel);
}
