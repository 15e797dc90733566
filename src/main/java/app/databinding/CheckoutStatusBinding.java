/*
 * Binds a checkout status screen: a loading flag drives the progress button, and a queue position
 * fills a title and a description from formatted string resources. Two click callbacks created in
 * the constructor route taps to one dispatcher. A tap on the progress button launches a
 * CheckoutLauncher coroutine in the queue view model's scope, and a tap on the submit button asks
 * the dialog view model to retry. Setters set bits in mDirtyFlags, and executeBindings redraws
 * only the views whose bits are set. The two view models only receive bits; their values are read
 * when a click arrives, not during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import br.com.dalderia.domain.model.queue.position.QueueType;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import checkout.CheckoutLauncher;
import checkout.QueueViewModel;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

public class CheckoutStatusBinding extends QueuePositionBinding5 implements ClickHandler.Listener {

    /**
     * Maps the appCompatImageView id to slot 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    /**
     * Bit 0x1 is loading, 0x2 the queue position, 0x4 the queue view model, 0x8 the dialog view
     * model and 0x10 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each ClickHandler forwards its click to _internalCallbackOnClick with its source id; both
     * are built once and attached only on a full rebind.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public CheckoutStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 6-slot array: slots 0 to 4 are tagged views and slot 5 is the id-mapped image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CheckoutStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (ProgressButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (NestedScrollView) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.statusText.setTag(null);
        this.progressButton.setTag(null);
        this.submitButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them under the 0x10 bit.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingDirtyFlags;
        synchronized (this) {
            __dataBindingDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean loading = this.mLoading;
        QueuePosition queuePosition = this.mQueuePosition;
        // These defaults stay in place when their mask is not set, and each is read only under the
        // same mask.
        boolean loadingBoolean = false;
        String detailTextAndroidStringsStatusCheckoutDescriptionQueuePositionToDateMaxTimeCheckout = null;
        String statusTextAndroidStringsStatusCheckoutTitleQueuePositionQueueTypeGetDescription = null;

        // 0x11 is the loading bit or the full bit; safeUnbox turns a null Boolean into false, so
        // an unset loading flag stops the button's loading state.
        if ((__dataBindingDirtyFlags & 0x11L) != 0) {
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
        }
        // 0x12 is the queue position bit or the full bit. A null position or queue type does not
        // skip the text; null is passed as the format argument instead.
        if ((__dataBindingDirtyFlags & 0x12L) != 0) {
            String queuePositionToDateMaxTimeCheckout = null;
            QueueType queuePositionQueueType = null;
            String queuePositionQueueTypeGetDescription = null;

            if (queuePosition != null) {
                queuePositionToDateMaxTimeCheckout = queuePosition.toDateMaxTimeCheckout();
                queuePositionQueueType = queuePosition.getQueueType();
            }

            detailTextAndroidStringsStatusCheckoutDescriptionQueuePositionToDateMaxTimeCheckout = this.detailText.getResources().getString(R.string.status_checkout_description, queuePositionToDateMaxTimeCheckout);

            if (queuePositionQueueType != null) {
                queuePositionQueueTypeGetDescription = queuePositionQueueType.getDescription();
            }
            statusTextAndroidStringsStatusCheckoutTitleQueuePositionQueueTypeGetDescription = this.statusText.getResources().getString(R.string.status_checkout_title, queuePositionQueueTypeGetDescription);
        }
        // The same mask is checked again so that both texts are set only after both strings are
        // built.
        if ((__dataBindingDirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringsStatusCheckoutTitleQueuePositionQueueTypeGetDescription);
            TextViewBindingAdapter.setText(this.detailText, detailTextAndroidStringsStatusCheckoutDescriptionQueuePositionToDateMaxTimeCheckout);
        }
        // Only the full-rebind bit attaches the listeners, since the callback objects never change
        // after construction.
        if ((__dataBindingDirtyFlags & 0x10L) != 0) {
            BindingAdapters.setOnClick(this.progressButton, mCallback1);
            BindingAdapters.setOnClick(this.submitButton, mCallback2);
        }
        if ((__dataBindingDirtyFlags & 0x11L) != 0) {
            this.progressButton.setLoading(loadingBoolean);
        }
    }

    // sourceId 1 is the progress button, 2 the submit button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a later setQueueInfo applies to the next tap
        // without a rebind; with a null view model the tap does nothing.
        switch (sourceId) {
            case 1: {
                QueueViewModel queue = mQueue;
                if (queue != null) {
                    // Launching in the view model's scope ties the checkout to that view model's
                    // lifetime, and CoroutineStart.DEFAULT schedules it right away.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(queue), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CheckoutLauncher(queue).invoke(scope, continuation));
                }
                break;
            }
            case 2: {
                DialogViewModel queueState = mQueueState;
                if (queueState != null) {
                    // The field holds the value given to setQueueState; a null value makes this
                    // tap do nothing.
                    queueState.emitRetry();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit. No view work is keyed to 0x4 or 0x8, because those view
            // models are used only on click.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setQueuePosition(QueuePosition QueuePosition) {
        this.mQueuePosition = QueuePosition;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 83, 131, 134 and 195 map to loading, queue position, queue view model and dialog
        // view model. A value of another type for a known id fails at the cast with a
        // ClassCastException.
        if (83 == variableId) {
            setLoading((Boolean) variable);
        } else if (131 == variableId) {
            setQueuePosition((QueuePosition) variable);
        } else if (134 == variableId) {
            setQueueInfo((QueueViewModel) variable);
        } else {
            if (195 != variableId) {
                return false;
            }
            setQueueState((IconDialogViewModel) variable);
        }
        return true;
    }

    @Override
    public void setQueueInfo(QueueViewModel Queue) {
        // Stored in mQueue, which the progress-button click reads; the 0x4 bit only marks the
        // change.
        this.mQueue = Queue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setQueueState(IconDialogViewModel QueueState) {
        // Stored in mQueueState, which the submit-button click reads when it calls emitRetry.
        this.mQueueState = QueueState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Included views and observables are not tracked here, so no field change ever requires a
        // rebind.
        return false;
    }
}
