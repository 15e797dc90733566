/*
 * Binds a dialog for resending a password token to a title string, a ResendTokenPresentation and a
 * view model. Setters set dirtyFlags bits 1 (title), 2 (presentation) and 4 (view model) and
 * request a rebind, while invalidateAll sets bit 8. executeBindings formats the title into the
 * first text and copies the enabled state, loading state and label from the presentation to the
 * progress button. On a full rebind it attaches two ClickHandler listeners. onClick dispatches on
 * the handler id: 2 clears the token, requests a new one and logs an analytics event; 1 posts a
 * change-number navigation event when the SMS data offers that action and logs another event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.forgotpassword.ForgotPasswordViewModel;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.PasswordTokenSms;
import br.com.dalderia.domain.model.RemoteAction;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class ResendTokenDialogBinding extends ProgressButtonBindingBase implements ClickHandler.Listener {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags = -1L;
    /**
     * ClickHandler id 2, attached to the progress button on a full rebind.
     */
    public final View.OnClickListener resendClickListener;
    /**
     * ClickHandler id 1, attached to the second text on a full rebind.
     */
    public final View.OnClickListener changeNumberClickListener;

    public ResendTokenDialogBinding(DataBindingComponent dataBindingComponent, View view2) {
        // Eight slots: the root at 0, the tagged views at 1 to 3, and the views from
        // viewIdIndexMap at 4 to 7.
        this(dataBindingComponent, view2, ViewDataBinding.mapBindings(dataBindingComponent, view2, 8, null, viewIdIndexMap));
    }

    private ResendTokenDialogBinding(DataBindingComponent dataBindingComponent, View view2, Object[] objArr) {
        super(dataBindingComponent, view2, 0, (ProgressButton) objArr[3], (Guideline) objArr[6], (Guideline) objArr[7], (TextView) objArr[1], (TextView) objArr[5], (TextView) objArr[2], (View) objArr[4]);
        this.progressButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view2);
        // Both handlers are created before invalidateAll because the first executeBindings
        // attaches them.
        this.resendClickListener = new ClickHandler(this, 2);
        this.changeNumberClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed (the super call passes 0), so nothing here triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 87 goes to the title, 125 to the presentation and 195 to the view model; any other id
        // returns false.
        if (87 == i) {
            setTitle((String) obj);
        } else if (125 == i) {
            setSelectedItem((app.auth.password.ForgotPasswordViewModel.ResendTokenPresentation) obj);
        } else if (195 != i) {
            return false;
        } else {
            setViewModel((ForgotPasswordViewModel) obj);
        }
        return true;
    }

    @Override // app.databinding.ProgressButtonBindingBase
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override // app.databinding.ProgressButtonBindingBase
    public void setSelectedItem(app.auth.password.ForgotPasswordViewModel.ResendTokenPresentation resendTokenPresentation) {
        this.mSelectedItem = resendTokenPresentation;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override // app.databinding.ProgressButtonBindingBase
    public void setViewModel(ForgotPasswordViewModel resendTokenHandler) {
        this.mViewModel = resendTokenHandler;
        synchronized (this) {
            // The view model is read only in onClick, so bit 4 matches no mask in executeBindings;
            // the rebind it requests clears the flag without touching any view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean loading;
        long j;
        CharSequence charSequence;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str3 = this.mTitle;
        app.auth.password.ForgotPasswordViewModel.ResendTokenPresentation resendTokenPresentation = this.mSelectedItem;
        if ((j & 9) != 0) {
            // Mask 9 is bit 1 or 8; the title is passed as the format argument of the description
            // resource.
            charSequence = this.firstText.getResources().getString(R.string.forgot_psw_resend_dialog_description, str3);
        } else {
            charSequence = null;
        }
        String str4 = null;
        boolean z = false;
        // Mask 10 is bit 2 or 8. With no presentation, the button ends up disabled, not loading
        // and with null text; for example, setSelectedItem(null) gives j = 2 and pushes those
        // defaults.
        if ((j & 10) == 0 || resendTokenPresentation == null) {
            loading = false;
        } else {
            z = resendTokenPresentation.resendButtonEnabled;
            str4 = resendTokenPresentation.resendButtonText;
            loading = resendTokenPresentation.loading;
        }
        if ((j & 8) != 0) {
            BindingAdapters.setOnClick(this.progressButton, this.resendClickListener);
            BindingAdapters.setOnClick(this.secondText, this.changeNumberClickListener);
            // The underline on the change-number text depends on no variable, so it is set once
            // per full rebind.
            TextViewBindingAdaptersKt.setEnableUnderline(this.secondText, Boolean.TRUE);
        }
        if ((j & 10) != 0) {
            this.progressButton.setButtonEnabled(z);
            this.progressButton.setLoading(loading);
            this.progressButton.setText(str4);
            // Receives the same flag as setButtonEnabled, so the button's alpha follows its
            // enabled state.
            this.progressButton.applyEnabledAlpha(z);
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.firstText, charSequence);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.view_indicator, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(R.id.guideline_left, 6);
        sparseIntArray.put(R.id.guideline_right, 7);
    }

    @Override // app.listener.ClickHandler.Listener
    public final void onClick(int i, View view) {
        // Every link in each chain is null-checked, so a click before the view model, its SMS
        // control or the token data exists does nothing.
        if (i != 1) {
            if (i == 2) {
                ForgotPasswordViewModel resendTokenHandler = this.mViewModel;
                if (resendTokenHandler != null) {
                    app.auth.password.ForgotPasswordViewModel viewModel = resendTokenHandler.getForgotPasswordSmsControl();
                    if (viewModel != null) {
                        // The entered token is cleared before a new one is requested with the
                        // argument true.
                        viewModel.onTokenChanged("");
                        viewModel.sendPasswordToken(true);
                        viewModel.getAnalytics().trackEvent(AnalyticsEvent.FORGOTPASS_NOTOKEN_RESEND_CLICK, kotlin.collections.MapsKt.emptyMap());
                    }
                }
            }
        } else {
            ForgotPasswordViewModel resendTokenHandler2 = this.mViewModel;
            if (resendTokenHandler2 != null) {
                app.auth.password.ForgotPasswordViewModel viewModel2 = resendTokenHandler2.getForgotPasswordSmsControl();
                if (viewModel2 != null) {
                    PasswordTokenSms passwordTokenSms = viewModel2.getPasswordTokenSms();
                    if (passwordTokenSms != null) {
                        RemoteAction changeNumberAction = passwordTokenSms.getChangeNumberAction();
                        if (changeNumberAction != null) {
                            // Navigation goes through the navigationEvents holder, and the
                            // analytics event is logged only when a change-number action exists.
                            viewModel2.getNavigationEvents().setValue(new app.auth.password.ForgotPasswordViewModel.NavigationEvent.GoToChangeNumber(changeNumberAction));
                            viewModel2.getAnalytics().trackEvent(AnalyticsEvent.FORGOTPASS_NOTOKEN_WRONGNUMBER_CLICK, kotlin.collections.MapsKt.emptyMap());
                        }
                    }
                }
            }
        }
    }
}
