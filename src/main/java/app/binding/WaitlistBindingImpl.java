/*
 * Binds the waitlist screen: on the first bind it styles the title and subtitle as bullet text,
 * underlines the link and attaches two click handlers that act on the waitlist view model. Handler
 * 1, on the link, emits a dismiss UI event and tracks a cancel event. Handler 2, on the action
 * button, sets the validated flag, emits an open-link navigation event and tracks a continue
 * event. executeBindings never reads the view model, so setViewModel only stores it for the
 * handlers, which look it up at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.R;

public class WaitlistBindingImpl extends AbstractWaitlistBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Slots 5 to 8 come from ids; slots 0 to 4, the scroll view root, title, subtitle, link
        // and button, come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_subtitle, 7);
        sViewsWithIds.put(R.id.appCompatTextView6, 8);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    // callback impls
    public final android.view.View.OnClickListener cancelClickCallback;
    public final android.view.View.OnClickListener continueClickCallback;

    public WaitlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WaitlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.linkView.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickCallback = new ClickHandler(this, 1);
        // Ids 1 and 2 are the cases _internalCallbackOnClick switches on, 1 for cancel and 2 for
        // continue, so each handler must keep its id.
        continueClickCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidation redoes all of
                // the styling and click wiring.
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
        if (195 == variableId) {
            setViewModel((WaitListViewModel) variable);
        }
        else {
            // Any other id is refused.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaitListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test, so a new model leads to a pass that
            // changes no view; the handlers pick up the new model on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so observable changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x2, so the first pass runs this block;
        // after setViewModel the flags are 0x1, 0x1 & 0x2 is 0, and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            // The bullet spacing is the margin_16 dimension, resolved in pixels from each view's
            // own resources.
            TextViewBindingAdaptersKt.setBulletText(this.titleView, Boolean.TRUE, (this.titleView.getResources().getDimension(R.dimen.margin_16)));
            TextViewBindingAdaptersKt.setBulletText(this.subtitleView, Boolean.TRUE, (this.subtitleView.getResources().getDimension(R.dimen.margin_16)));
            BindingAdapters.setOnClick(this.actionButton, continueClickCallback);
            BindingAdapters.setOnClick(this.linkView, cancelClickCallback);
            TextViewBindingAdaptersKt.setEnableUnderline(this.linkView, Boolean.TRUE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // An unknown id matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                WaitListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Cancel: the dismiss event is posted before the analytics call, which passes
                    // an empty property map.
                    viewModel.getUiEvents().setValue(WaitListViewModel.UiEvent.Dismiss.INSTANCE);
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_WAITLIST_CANCEL_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                WaitListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Continue: validated is set to true before the open-link navigation event is
                    // posted, so code that reads validated while handling the navigation event
                    // sees true.
                    viewModel.getValidated().setValue(Boolean.TRUE);
                    viewModel.getNavigation().setValue(WaitListViewModel.NavigationEvent.OpenLink.INSTANCE);
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_WAITLIST_CONTINUE_CLICK, java.util.Collections.emptyMap());
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
