/*
 * Binds a password screen to a PresentationForm and a DigitalAccountLoginViewModel. On each pass
 * where its bit is set, passwordData's value, error, hint flag, button validity and loading flag
 * are copied into the views. Typed text flows back into passwordData through the inverse listener.
 * Three ClickHandlers send the keyboard done action, the submit button and the forgot-password
 * link to handleClick, which calls the view model. dirtyFlags, guarded by this object's lock,
 * records which inputs changed between passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import callback.ClickHandler;
import app.account.login.DigitalAccountLoginViewModel;
import app.presentation.model.PresentationForm;

public class ForgotPasswordBinding extends PasswordLoginBinding implements ClickHandler.Listener {
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback23;
    public final View.OnClickListener mCallback21;
    /**
     * Two-way half of the password field: every text change is copied into
     * passwordData.getFieldValue(). While passwordData is null, typed text is stored nowhere.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passwordData.getFieldValue()
            String passwordInputValue = TextViewBindingAdapter.getTextString(passwordInput);
            PresentationForm passwordData = ForgotPasswordBinding.this.passwordData;
            if (passwordData != null) {
                // Communication with model of passwordData.getFieldValue()
                passwordData.setFieldValue(passwordInputValue);
            }
        }
    };
    /**
     * Only the two guidelines are found by id; slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray SELECTION_MAP = new SparseIntArray();
    static {
        SELECTION_MAP.put(R.id.guideline_left, 7);
        SELECTION_MAP.put(R.id.guideline_right, 8);
    }
    /**
     * Bit 0x1 marks passwordData changed, 0x2 viewModel, 0x4 a full rebind. The value is -1 until
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, SELECTION_MAP));
    }
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        this.passwordLayout.setTag(null);
        this.hintText.setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickHandler(this, 2);
        // These sourceIds pick the branch in handleClick: 2 is the forgot-password text, 3 is the
        // submit button and 1 (mCallback21) is the keyboard done action.
        mCallback23 = new ClickHandler(this, 3);
        mCallback21 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed. Because 0x4 also matches mask 0x5, the first
                // pass both wires the listeners and pushes passwordData into the views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 125 and 195 are the ids that setPasswordData and setViewModel announce; any other id
        // returns false.
        if (125 == variableId) {
            setPasswordData((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setViewModel((DigitalAccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPasswordData(PresentationForm passwordData) {
        this.passwordData = passwordData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DigitalAccountLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When passwordData is null these defaults stand: null text and error, a disabled button,
        // a hidden hint and an enabled input.
        java.lang.String passwordDataFieldError = null;
        java.lang.String passwordDataFieldValue = null;
        boolean passwordDataIsValidButton = false;
        boolean passwordDataShowHint = false;
        boolean passwordDataLoading = false;
        boolean passwordInputEnabled = false;
        PresentationForm passwordData = this.passwordData;

        // Mask 0x5 means passwordData changed or a full rebind. A viewModel change alone (0x2)
        // skips every view update, because clicks read viewModel directly.
        if ((dirtyFlags & 0x5L) != 0) {
                if (passwordData != null) {
                    // read passwordData.getFieldError()
                    passwordDataFieldError = passwordData.getFieldError();
                    // read passwordData.isValidButton()
                    passwordDataIsValidButton = passwordData.isValidButton();
                    // read passwordData.getFieldValue()
                    passwordDataFieldValue = passwordData.getFieldValue();
                    // read passwordData.getShowTextField()
                    passwordDataShowHint = passwordData.getShowTextField();
                    // read passwordData.getLoading()
                    passwordDataLoading = passwordData.getLoading();
                }

                // the input is disabled while loading
                passwordInputEnabled = !passwordDataLoading;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.mCallback23);
            BindingAdapters.setContainerFlag(this.rootLayout, true);
            EditTextBindingAdaptersKt.setOnActionDone(this.passwordInput, this.mCallback21);
            // Only the inverse listener is passed; the three text-watcher hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputandroidTextAttrChanged);
            BindingAdapters.setOnClick(this.forgotPasswordText, this.mCallback22);
            TextViewBindingAdaptersKt.setEnableUnderline(this.forgotPasswordText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.setLoading(passwordDataLoading);
            this.submitButton.setButtonEnabled(passwordDataIsValidButton);
            this.passwordInput.setEnabled(passwordInputEnabled);
            // TextViewBindingAdapter.setText skips the write when the text already matches.
            // Echoing back the value just typed therefore leaves the cursor in place and does not
            // fire the inverse listener again.
            TextViewBindingAdapter.setText(this.passwordInput, passwordDataFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.passwordLayout, passwordDataFieldError, true);
            BindingAdapters.setVisible(this.hintText, passwordDataShowHint);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View view) {
        // local variables
        DigitalAccountLoginViewModel viewModel = this.viewModel;
        // null checks
        boolean viewModelboolean = false;
        viewModelboolean = (viewModel) != (null);
        // callbacks
        switch (sourceId) {
            case 1:
            case 3:
                if (viewModelboolean) {
                    viewModel.onSubmitRequest();
                }
                break;
            case 2:
                if (viewModelboolean) {
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_FORGOT_PASSWORD_SELECT_CLICK, java.util.Collections.emptyMap());
                    viewModel.getEventChannel().pending(DigitalAccountLoginViewModel.LoginEvent.NavigateBackEvent.INSTANCE);
                }
                break;
        }
    }
}
