/*
 * Binds a wait-list item's button to a WaitListViewModel. The constructor maps five views, clears
 * the tags on the button and the root scroll view, creates one ClickHandler and invalidates, so
 * the first executeBindings attaches that listener to the button. A click reads mWaitItem at that
 * moment, sets its UI events to Idle and logs BANKWAITLIST_ACKNOWLEDGE_CONFIRM_CLICK.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.R;

public class WaitListItemBindingImpl extends WaitListItemBinding implements ClickHandler.Listener  {

    /**
     * Slots 2 to 4 hold the icon, title and description, found by id; slot 0 is the root scroll
     * view and slot 1 is the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }
    public final View.OnClickListener clickListener;
    // 0x1: wait item, 0x2: full rebind
    public long mDirtyFlags = -1;

    public WaitListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WaitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes in as the description and slot 3 as the title, following the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Only this one source id exists, so onClick ignores sourceId.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The wait item uses variable id 195; any other id returns false.
        if (195 == variableId) {
            setWaitItem((WaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitItem(WaitListViewModel waitItem) {
        this.mWaitItem = waitItem;
        synchronized(this) {
            // executeBindings never tests 0x1. The click reads mWaitItem when it happens, so a new
            // item needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(this.button, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        WaitListViewModel waitItem = mWaitItem;
        // With no item set the click is dropped. Otherwise Idle is set before the analytics call
        // runs.
        if (waitItem != null) {
            waitItem.getUiEvents().setValue(WaitListViewModel.UiEvent.Idle.INSTANCE);
            waitItem.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_ACKNOWLEDGE_CONFIRM_CLICK, java.util.Collections.emptyMap());
        }
    }
}
