/*
 * Binds a walkthrough screen's two bottom buttons to a page model. A full refresh attaches the
 * click handlers, and each click queues a navigation event on the model and logs an analytics
 * event. The page model is stored by setPageModel and read when a button is pressed, so changing
 * it updates no view. The pagers, indicator and other id-mapped views are handed to the superclass
 * and not bound to any data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import app.walkthrough.WalkthroughViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.TapViewPager2;
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator;

public class OnboardingBinding2 extends OnboardingBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps five id-only views to binding slots 3 to 7; slots 0 to 2 hold the scroll view root
        // and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tap_pager, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.bottom_area, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.line_gradient, 7);
    }

    public final View.OnClickListener loginClickListener;
    public final View.OnClickListener registerClickListener;

    // Dirty flags: 0x1 pageModel, 0x2 all bindings.
    public long mDirtyFlags = -1L;

    public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View) bindings[5]
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[1]
        , (ViewPagerIndicator) bindings[6]
        , (View) bindings[7]
        , (ViewPager2) bindings[4]
        , (TapViewPager2) bindings[3]
        );
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // In executeBindings loginClickListener (id 2) goes on previousButton and
        // registerClickListener (id 1) on nextButton; the id selects the onClick case.
        loginClickListener = new ClickHandler(this, 2);
        registerClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Any id other than 195 returns false; a value of the wrong type fails the cast.
            if (195 == variableId) {
                setPageModel((WalkthroughViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPageModel(WalkthroughViewModel pageModel) {
        // Bit 0x1 is never tested in executeBindings, so a new model changes no view; onClick
        // reads whichever model is current when a button is pressed.
        this.mPageModel = pageModel;
        synchronized(this) {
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
        // Listeners are attached only on a full refresh; they read the model when clicked, so they
        // need no rewiring when it changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(this.previousButton, loginClickListener);
            BindingAdapters.setOnClick(this.nextButton, registerClickListener);
        }
    }

    @Override
    public final void onClick(int sourceView, View view) {
        // With no page model set, the click is ignored. The navigation event is queued before the
        // analytics call: login for id 2, register for id 1.
        WalkthroughViewModel pageModel = mPageModel;
        switch(sourceView) {
            case 2: {
                if (pageModel != null) {
                    pageModel.getEvents().pending(WalkthroughViewModel.WalkthroughEvent.GoToLogin.INSTANCE);
                    pageModel.track(AnalyticsEvent.ONBOARDING_WALKTHROUGH_CLICK_LOGIN);
                }
                break;
            }
            case 1: {
                if (pageModel != null) {
                    pageModel.getEvents().pending(WalkthroughViewModel.WalkthroughEvent.GoToRegister.INSTANCE);
                    pageModel.track(AnalyticsEvent.ONBOARDING_WALKTHROUGH_CLICK_REGISTER);
                }
                break;
            }
        }
    }
}
