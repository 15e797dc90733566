/*
 * Exposes the views of a coupon ticket layout: root container, barcode image, and the expiry,
 * redeem-value, ticket and timer texts. Its constructor receives twelve views from the mapped
 * layout and stores six of them as non-null fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.DashedTextView;
import br.com.dalderia.presentation.ui.custom.view.TicketView;

public abstract class TicketCouponBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView barcodeImage;
    @NonNull
    public final AppCompatTextView expireInText;
    @NonNull
    public final AppCompatTextView redeemValueText;
    @NonNull
    public final DashedTextView ticketText;
    @NonNull
    public final AppCompatTextView timerText;
    /**
     * Takes the twelve views in a fixed order after the base arguments. The casts in
     * TicketCouponBindingImpl must follow that order, since parameters of the same type are told
     * apart only by position.
     */
    public TicketCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView barcodeImage, TicketView ticketCoupon, AppCompatTextView expireInText, AppCompatTextView otherOptionText, AppCompatTextView redeemValueText, AppCompatTextView subtitleText, DashedTextView ticketText, AppCompatTextView timerText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.barcodeImage = barcodeImage;
        this.expireInText = expireInText;
        this.redeemValueText = redeemValueText;
        this.ticketText = ticketText;
        this.timerText = timerText;
    }

}
