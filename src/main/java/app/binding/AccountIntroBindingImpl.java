/*
 * Binds the account intro layout to a DigitalAccountHomeViewModel. The constructor maps nine
 * views, clears their tags, creates two ClickHandler listeners and invalidates, so the first
 * executeBindings attaches the listeners to the icon and continue buttons. onClick reads
 * mAccountViewModel when the click happens, logs an analytics event, and then either queues a home
 * event or requests a bank phone call. The setters and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.navigation2.DigitalAccountHomeViewModel;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

public class AccountIntroBindingImpl extends AccountIntroBinding implements ClickHandler.Listener  {

    /**
     * Gives untagged views their slots in the mapBindings array, slots 4 to 8; slots 0 to 3 are
     * filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_right, 8);
    }
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener phoneClickListener;
    // 0x1: view model, 0x2: full rebind
    public long mDirtyFlags = -1;

    public AccountIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AccountIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the icon button, 2 the continue
        // button, 1 the content layout and 0 the scroll view.
        super(bindingComponent, root, 0
            , (IconButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.iconButton.setTag(null);
        this.continueButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Source id 1 goes to the confirm case of onClick and id 2 to the phone case;
        // executeBindings pairs them with continueButton and iconButton.
        this.confirmClickListener = new ClickHandler(this, 1);
        this.phoneClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x2 covers everything executeBindings does,
                // so a pending view-model bit adds nothing.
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
        // 195 is the view model's variable id; any other id returns false, telling the caller the
        // value was not applied.
        if (195 == variableId) {
            setAccountViewModel((DigitalAccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountViewModel(DigitalAccountHomeViewModel accountViewModel) {
        this.mAccountViewModel = accountViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1. A new model rewrites no view and takes effect at
            // the next click, which reads the field at that moment.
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
        // Reading and clearing happen together under the lock, so a setter that runs during the
        // pass leaves its bit for the next pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClick(this.iconButton, this.phoneClickListener);
            BindingAdapters.setOnClick(this.continueButton, this.confirmClickListener);
            // Every full rebind re-enables the content layout.
            BindingAdapters.setEnabled(this.contentLayout, true);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                DigitalAccountHomeViewModel accountViewModel = mAccountViewModel;
                // A click made before any model is set does nothing; the same check guards case 2.
                if (accountViewModel != null) {
                    accountViewModel.getAnalytics().trackEvent(
                            AnalyticsEvent.BANK_FORGOTPASSTOKEN_CONFIRM_CLICK, java.util.Collections.emptyMap());
                    accountViewModel.getEvents().pending(
                            DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlowEnabled.INSTANCE);
                }
                break;
            }
            case 2: {
                DigitalAccountHomeViewModel accountViewModel = mAccountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.getAnalytics().trackEvent(
                            AnalyticsEvent.BANK_FORGOTPASSWORD_PHONE_CLICK, java.util.Collections.emptyMap());
                    accountViewModel.requestBankPhoneCall();
                }
                break;
            }
        }
    }
}
