/*
 * Binds a deposit account screen to a DepositViewModel.DepositState, showing a loading indicator,
 * the bank, agency and account numbers, or an included error page. Taps become copy, retry and
 * analytics calls on a DepositViewModel. The views and both variables live in ProfileBaseBinding;
 * this class records in mDirtyFlags which parts need a refresh and rebuilds them in
 * executeBindings. Invalidation, the lifecycle owner, pending checks and execution are all
 * forwarded to the included error binding, whose changes return through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.account.deposit.DepositViewModel;
import app.databinding.ButtonCardBinding;
import app.events.SingleEventLiveData;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.digitalaccount.DigitalAccount;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class BankDepositBinding extends ProfileBaseBinding implements ClickHandler.Listener {
    /**
     * Declares one included layout, view_page_error, placed inside slot 1 and bound at slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Plain views mapped to slots 10 to 20; none of them has a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown only in the DATA state.
     */
    public final Group groupData;
    /**
     * Shown only in the LOADING state.
     */
    public final ProgressBar progressLoading;
    /**
     * Bits: 1 means the included error layout changed, 2 the deposit state, 4 the view model, and
     * 8 a full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Calls onClick with id 2; attached to bodyText.
     */
    public final View.OnClickListener accountCopyListener;
    /**
     * Calls onClick with id 3; handed to the error layout as its click listener.
     */
    public final View.OnClickListener retryListener;
    /**
     * Calls onClick with id 1; attached to footerText.
     */
    public final View.OnClickListener agencyCopyListener;

    public BankDepositBinding(DataBindingComponent component, View root) {
        // mapBindings fills 21 slots, including the included layout's binding at slot 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, INCLUDES, sViewsWithIds));
    }

    private BankDepositBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding.
        super(component, root, 1, (ConstraintLayout) bindings[1], (View) bindings[18], (View) bindings[16], (View) bindings[14], (Guideline) bindings[19], (Guideline) bindings[20], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (ButtonCardBinding) bindings[9]);
        this.rootLayout.setTag(null);
        this.groupData = (Group) bindings[7];
        this.groupData.setTag(null);
        this.progressLoading = (ProgressBar) bindings[8];
        this.progressLoading.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        // Attaches the included error binding as a child; its changes arrive as local field 0 in
        // onFieldChange.
        setContainedBinding(this.layoutBinding);
        setRootTag(root);
        this.accountCopyListener = new ClickHandler(this, 2);
        this.retryListener = new ClickHandler(this, 3);
        this.agencyCopyListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES.setIncludes(1, new String[]{"view_page_error"}, new int[]{9}, new int[]{R.layout.view_page_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_subtitle_one, 11);
        sViewsWithIds.put(R.id.tv_subtitle_two, 12);
        sViewsWithIds.put(R.id.tv_bank_title, 13);
        sViewsWithIds.put(R.id.divider_bank, 14);
        sViewsWithIds.put(R.id.tv_agency_title, 15);
        sViewsWithIds.put(R.id.divider_agency, 16);
        sViewsWithIds.put(R.id.tv_account_title, 17);
        sViewsWithIds.put(R.id.divider_account, 18);
        sViewsWithIds.put(R.id.guideline_left, 19);
        sViewsWithIds.put(R.id.guideline_right, 20);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the screen stays pending until both
        // are bound.
        if (this.layoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is kept, yet the state section still runs because its mask
            // 10 includes bit 8.
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated too, so it redraws on the same pass.
        this.layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 125 carries the DepositState and 195 the view model; any other id returns false.
        if (125 == variableId) {
            setProfileItem((DepositViewModel.DepositState) variable);
        } else if (195 == variableId) {
            setProfile((DepositViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileItem(DepositViewModel.DepositState ProfileItem) {
        this.profileItem = ProfileItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setProfile(DepositViewModel Profile) {
        this.profile = Profile;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        this.layoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The only local field, 0, is the included error binding.
                return onChangeLayoutBinding((ButtonCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutBinding(ButtonCardBinding LayoutBinding, int fieldId) {
        // Only field id 0 of the included binding sets bit 1; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DepositViewModel.DepositState ProfileItem = this.profileItem;
        boolean dataVisible = false;
        // Mask 10 is the state bit 2 plus the full-rebind bit 8. For example, setProfileItem gives
        // 2, and 10 & 2 = 2, so the visibility and text section runs.
        long stateFlags = dirtyFlags & 10;
        boolean errorVisible;
        boolean loadingVisible;
        String errorMessage;
        String agencyNumber;
        String accountNumber;
        String bankNumberText;
        if (stateFlags != 0) {
            // At most one of these three flags is true. State ERROR shows the error page and hides
            // the data group and progress bar, while a null state hides all three.
            errorVisible = ProfileItem == DepositViewModel.DepositState.ERROR;
            dataVisible = ProfileItem == DepositViewModel.DepositState.DATA;
            loadingVisible = ProfileItem == DepositViewModel.DepositState.LOADING;
            DigitalAccount profileAccount;
            if (ProfileItem != null) {
                errorMessage = ProfileItem.getErrorMessage();
                profileAccount = ProfileItem.getAccount();
            } else {
                profileAccount = null;
                errorMessage = null;
            }
            String bankNumber;
            if (profileAccount != null) {
                agencyNumber = profileAccount.getAgencyNumber();
                bankNumber = profileAccount.getBankNumber();
                accountNumber = profileAccount.getAccountNumber();
            } else {
                accountNumber = null;
                agencyNumber = null;
                bankNumber = null;
            }
            // The bank number is formatted into a string resource; when there is no account, null
            // is passed in.
            bankNumberText = this.headerText.getResources().getString(R.string.account_deposit_bank_number, bankNumber);
        } else {
            accountNumber = null;
            bankNumberText = null;
            errorVisible = false;
            loadingVisible = false;
            errorMessage = null;
            agencyNumber = null;
        }
        // Click listeners, copy icons and the retry listener are applied only on the first pass
        // and after invalidateAll.
        if ((8 & dirtyFlags) != 0) {
            this.rootLayout.setEnabled(true);
            BindingAdapters.setOnClick(this.bodyText, this.accountCopyListener);
            TextView bodyTextView = this.bodyText;
            // Adds the small copy drawable through setCompoundIcons, with the margin_24 dimension
            // as its last argument; footerText gets the same below.
            TextViewBindingAdaptersKt.setCompoundIcons(bodyTextView, AppCompatResources.getDrawable(bodyTextView.getContext(), R.drawable.ic_small_copy), null, this.bodyText.getResources().getDimension(R.dimen.margin_24));
            BindingAdapters.setOnClick(this.footerText, this.agencyCopyListener);
            TextView footerTextView = this.footerText;
            TextViewBindingAdaptersKt.setCompoundIcons(footerTextView, AppCompatResources.getDrawable(footerTextView.getContext(), R.drawable.ic_small_copy), null, this.footerText.getResources().getDimension(R.dimen.margin_24));
            this.layoutBinding.setClickListener(this.retryListener);
        }
        if (stateFlags != 0) {
            BindingAdapters.setVisible(this.groupData, dataVisible);
            BindingAdapters.setVisible(this.progressLoading, loadingVisible);
            // titleText receives the account number, subtitleText the agency number and headerText
            // the formatted bank number.
            TextViewBindingAdapter.setText(this.titleText, accountNumber);
            TextViewBindingAdapter.setText(this.subtitleText, agencyNumber);
            TextViewBindingAdapter.setText(this.headerText, bankNumberText);
            this.layoutBinding.setTitle(errorMessage);
            BindingAdapters.setVisible(this.layoutBinding.getRoot(), errorVisible);
        }
        // Runs the included binding's own pending work on every pass, even when no bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(this.layoutBinding);
    }

    // Callback ids: 1 copies the agency number, 2 the account number, 3 retries loading
    @Override
    public final void onClick(int callbackId, View view) {
        // The copy event always carries a string; if the state, account or number is missing, the
        // empty string is copied.
        String number = "";
        DigitalAccount account = null;
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId == 3) {
                    DepositViewModel profile = this.profile;
                    if (profile != null) {
                        // The retry is tracked before loadAccount starts reloading.
                        profile.getAnalytics().trackEvent(AnalyticsEvent.BANK_MAKEDEPOSIT_RETRY_SELECT_CLICK, java.util.Collections.emptyMap());
                        profile.loadAccount();
                    }
                }
            } else {
                DepositViewModel profile = this.profile;
                if (profile != null) {
                    profile.getAnalytics().trackEvent(AnalyticsEvent.BANK_MAKEDEPOSIT_COPYNUMBER_SELECT_CLICK, java.util.Collections.emptyMap());
                    SingleEventLiveData<DepositViewModel.ClipboardAction> events = profile.getCopyEvents();
                    // Reads the state LiveData's current value, which may differ from the
                    // profileItem last bound.
                    DepositViewModel.DepositState state = profile.getState().getValue();
                    if (state != null) {
                        account = state.getAccount();
                    }
                    if (account != null) {
                        String accountNumber = account.getAccountNumber();
                        if (accountNumber != null) {
                            number = accountNumber;
                        }
                    }
                    events.pending(new DepositViewModel.ClipboardAction.CopyAccountNumber(number));
                }
            }
        } else {
            DepositViewModel profile = this.profile;
            if (profile != null) {
                // Copying the agency is tracked with the same analytics event as copying the
                // account.
                profile.getAnalytics().trackEvent(AnalyticsEvent.BANK_MAKEDEPOSIT_COPYNUMBER_SELECT_CLICK, java.util.Collections.emptyMap());
                SingleEventLiveData<DepositViewModel.ClipboardAction> events = profile.getCopyEvents();
                DepositViewModel.DepositState state = profile.getState().getValue();
                if (state != null) {
                    account = state.getAccount();
                }
                if (account != null) {
                    String agencyNumber = account.getAgencyNumber();
                    if (agencyNumber != null) {
                        number = agencyNumber;
                    }
                }
                events.pending(new DepositViewModel.ClipboardAction.CopyAgencyNumber(number));
            }
        }
    }
}
