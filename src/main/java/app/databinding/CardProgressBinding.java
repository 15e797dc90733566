/*
 * Declares the view handles and bindable inputs for a progress card: a card, a progress bar, a
 * status text and four nested item bindings, fed by a TravelViewModel.TravelState and a click
 * listener. A subclass implements the two abstract setters and turns those inputs into view
 * updates. The constructor only passes the framework arguments to ViewDataBinding and keeps the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.TravelViewModel;

public abstract class CardProgressBinding extends ViewDataBinding {
    @Bindable
    public TravelViewModel.TravelState mItemState;
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ActionItemBinding2 schedulingItem;
    @NonNull
    public final TextPairBinding schedulingErrorItem;
    @NonNull
    public final ActionItemBinding2 waitingInvoiceItem;
    @NonNull
    public final ActionItemBinding2 shippingOrderItem;

    /**
     * The nested bindings are stored as given. The three ActionItemBinding2 parameters are told
     * apart only by position, so swapping those arguments still compiles but mislabels the
     * scheduling, waiting-invoice and shipping-order items.
     */
    public CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ProgressBar progressBar, TextView statusText, ActionItemBinding2 schedulingItem, TextPairBinding schedulingErrorItem, ActionItemBinding2 waitingInvoiceItem, ActionItemBinding2 shippingOrderItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.schedulingItem = schedulingItem;
        this.schedulingErrorItem = schedulingErrorItem;
        this.waitingInvoiceItem = waitingInvoiceItem;
        this.shippingOrderItem = shippingOrderItem;
    }

    public abstract void setItemState(@Nullable TravelViewModel.TravelState ItemState);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
