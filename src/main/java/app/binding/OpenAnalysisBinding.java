/*
 * Binds a confirmation screen whose only dynamic part is its action button. The initial pass
 * attaches one click callback. A click logs an analytics event and sends a CloseScreen effect
 * through the home view model. Setting the view model only stores it for that click, because
 * executeBindings reacts to bit 1 alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BindingAdapters;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.navigation2.DigitalAccountHomeViewModel;

import br.com.dalderia.R;

import callback.ClickHandler;

public class OpenAnalysisBinding extends PaymentBindingBase implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The clock image and the two text views are found by id and placed at slots 2 to 4 of the
        // mapped array.
        sViewsWithIds.put(R.id.img_clock, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
    }
    // bit 0: view model, bit 1: initial binding
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback13;

    public OpenAnalysisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpenAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as the subtitle and slot 3 as the title, matching tv_msg and tv_title
        // in the id map.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback13 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 195 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable.
        if (195 == variableId) {
            setViewModel((DigitalAccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DigitalAccountHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setClickListener(this.actionButton, mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and both calls use the same model; a click
        // before setViewModel does nothing.
        DigitalAccountHomeViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // The event is tracked before the close effect is sent.
            viewModel.getAnalytics().trackAction(AnalyticsEvent.BANK_OPENANALYSIS_CONFIRM_CLICK, "", "");
            viewModel.getEffects().send(DigitalAccountHomeViewModel.HomeEffect.CloseScreen.INSTANCE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
