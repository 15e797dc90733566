/*
 * Shows one travel card whose content depends on a TravelViewModel.TravelState. It shows a
 * progress bar while loading, a status message on EMPTY_OR_ERROR, or one of four included item
 * bindings (scheduling, waiting invoice, shipping order, scheduling error) for the matching state.
 * setItemState and setClickListener mark bits 0x10 and 0x20. executeBindings derives visibilities
 * from the state, fills the three travel items' titles and icons on a full refresh (0x40), and
 * then runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach
 * all four included bindings too.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.home.TravelViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import androidx.appcompat.content.res.AppCompatResources;

public class ShippingStatusBinding extends CardProgressBinding  {

    /**
     * Declares that the view at index 0 includes four layouts, placed in slots 3 to 6 of the
     * seven-slot array: three copies of the travel item layout and one scheduling-error layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(0,
            new String[] {"view_card_item_travel", "view_card_item_travel", "view_card_item_travel", "view_card_item_scheduling_error"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.view_card_item_travel, R.layout.view_card_item_travel, R.layout.view_card_item_travel, R.layout.view_card_item_scheduling_error});
    }
    /**
     * Bit 0x10 tracks the state, 0x20 the click listener and 0x40 a full refresh, while bits 0x1
     * to 0x8 are set by onFieldChange.
     */
    public long mDirtyFlags = -1L;

    public ShippingStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ShippingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (CardView) bindings[0]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (TravelFoundBinding) bindings[3]
            , (TextPairBinding) bindings[6]
            , (TravelFoundBinding) bindings[4]
            , (TravelFoundBinding) bindings[5]
            );
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        // Marks each included binding as contained in this one, so a rebind that a child requests
        // is routed through this binding.
        setContainedBinding(this.schedulingItem);
        setContainedBinding(this.schedulingErrorItem);
        setContainedBinding(this.waitingInvoiceItem);
        setContainedBinding(this.shippingOrderItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, so a full refresh reaches the included layouts and
        // not just this binding's own views.
        schedulingItem.invalidateAll();
        waitingInvoiceItem.invalidateAll();
        shippingOrderItem.invalidateAll();
        schedulingErrorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with outstanding work counts as pending here, because its bindings run only from
        // this binding's executeBindings.
        if (schedulingItem.hasPendingBindings()) {
            return true;
        }
        if (waitingInvoiceItem.hasPendingBindings()) {
            return true;
        }
        if (shippingOrderItem.hasPendingBindings()) {
            return true;
        }
        if (schedulingErrorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both variables unchanged.
        if (125 == variableId) {
            setItemState((TravelViewModel.TravelState) variable);
        }
        else if (99 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemState(TravelViewModel.TravelState ItemState) {
        this.mItemState = ItemState;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so all four follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        schedulingItem.setLifecycleOwner(lifecycleOwner);
        waitingInvoiceItem.setLifecycleOwner(lifecycleOwner);
        shippingOrderItem.setLifecycleOwner(lifecycleOwner);
        schedulingErrorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own bit (slot 0 to 0x1, up to slot 3 to 0x8) when an observed field
        // reports a whole-value change, which is fieldId 0.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TravelViewModel.TravelState itemState = this.mItemState;
        View.OnClickListener clickListener = this.mClickListener;
        // 0x50 is the state bit (0x10) or a full refresh (0x40).
        long stateFlags = dirtyFlags & 0x50L;
        boolean showProgress;
        int schedulingVisibility;
        int shippingOrderVisibility;
        String message;
        int waitingInvoiceVisibility;
        int schedulingErrorVisibility;
        boolean showMessage;
        boolean cardEnabled;
        if (stateFlags != 0L) {
            // The state is compared with each enum constant, so at most one of the four item flags
            // is true, and a null state makes all of them false.
            boolean waitingInvoice = itemState == TravelViewModel.TravelState.WAITING_INVOICE;
            boolean scheduling = itemState == TravelViewModel.TravelState.SCHEDULING;
            boolean shippingOrder = itemState == TravelViewModel.TravelState.SHIPPING_ORDER;
            boolean schedulingError = itemState == TravelViewModel.TravelState.ERROR_SCHEDULING;
            // For example, LOADING gives cardEnabled false and showProgress true with all four
            // items GONE. A null state gives cardEnabled true, with no progress, no message and
            // all four items GONE.
            cardEnabled = itemState != TravelViewModel.TravelState.LOADING;
            showMessage = itemState == TravelViewModel.TravelState.EMPTY_OR_ERROR;
            showProgress = itemState == TravelViewModel.TravelState.LOADING;
            if (stateFlags != 0L) {
                dirtyFlags |= waitingInvoice ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= scheduling ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= shippingOrder ? 256L : 128L;
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= schedulingError ? 4096L : 2048L;
            }
            // getMessage is called for every non-null state, but the status text is animated into
            // view only for EMPTY_OR_ERROR.
            message = itemState != null ? itemState.getMessage() : null;
            schedulingVisibility = scheduling ? View.VISIBLE : View.GONE;
            shippingOrderVisibility = shippingOrder ? View.VISIBLE : View.GONE;
            waitingInvoiceVisibility = waitingInvoice ? View.VISIBLE : View.GONE;
            schedulingErrorVisibility = schedulingError ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written, because the block that applies them checks the
            // same 0x50 mask.
            showMessage = false;
            message = null;
            schedulingErrorVisibility = 0;
            showProgress = false;
            cardEnabled = false;
            schedulingVisibility = 0;
            waitingInvoiceVisibility = 0;
            shippingOrderVisibility = 0;
        }
        // 0x60 is the listener bit (0x20) or a full refresh (0x40).
        long clickFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x50L) != 0L) {
            this.cardView.setEnabled(cardEnabled);
            BindingAdapters.showWithScaleAnimation(this.progressBar, showProgress);
            TextViewBindingAdapter.setText(this.statusText, message);
            BindingAdapters.showWithScaleAnimation(this.statusText, showMessage);
            // Hidden items use GONE, so they take no space in the card.
            this.schedulingItem.getRoot().setVisibility(schedulingVisibility);
            this.schedulingErrorItem.getRoot().setVisibility(schedulingErrorVisibility);
            this.waitingInvoiceItem.getRoot().setVisibility(waitingInvoiceVisibility);
            this.shippingOrderItem.getRoot().setVisibility(shippingOrderVisibility);
        }
        if (clickFlags != 0L) {
            BindingAdapters.setClickListener(this.cardView, clickListener);
        }
        // The titles and icons of the three travel items come from fixed resources, so they are
        // written only on a full refresh, and the scheduling-error item gets none here.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.schedulingItem.setTitle(getRoot().getResources().getString(R.string.scheduling_title));
            this.schedulingItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_calendar));
            this.waitingInvoiceItem.setTitle(getRoot().getResources().getString(R.string.home_scheduling_waiting_invoice_title));
            this.waitingInvoiceItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_alert));
            this.shippingOrderItem.setTitle(getRoot().getResources().getString(R.string.shipping_order_title));
            this.shippingOrderItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_small_file));
        }
        // The included bindings run last, after their titles and icons were set above, so those
        // values show in this same pass.
        ViewDataBinding.executeBindingsOn(this.schedulingItem);
        ViewDataBinding.executeBindingsOn(this.waitingInvoiceItem);
        ViewDataBinding.executeBindingsOn(this.shippingOrderItem);
        ViewDataBinding.executeBindingsOn(this.schedulingErrorItem);
    }
}
