/*
 * Binds a two-field password form to a ChangePasswordViewModel. Each of the model's seven
 * observable fields is registered under its own local id, so a change sets a single dirty bit.
 * executeBindings reads again only the fields whose bit is set, or all of them when the model bit
 * 0x80 or the setup bit 0x100 is set. It re-registers those observables and updates only the views
 * tied to them. Text typed into emailInput and passwordInput flows back into confirmPassword and
 * newPassword. The login button and the done action both call submitNewPassword.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import callback.ClickHandler;
import changepassword.ChangePasswordViewModel;

public class PasswordFormBinding4 extends PasswordFormBinding3 implements ClickHandler.Listener {

    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.tv_title_password, 8);
        VIEW_IDS.put(R.id.tv_subtitle_password, 9);
        VIEW_IDS.put(R.id.guideline_left, 10);
        VIEW_IDS.put(R.id.guideline_right, 11);
    }


    /**
     * Bits follow the flag mapping at the end of the class, and 0x1ff covers all nine. Every
     * access is done under this object's monitor.
     */
    public long dirtyFlags = -1;

    /**
     * group is taken from bindings[7] and held here, not in the parent type.
     */
    public final androidx.constraintlayout.widget.Group group;
    /**
     * mCallback2 is source id 2, attached to loginButton. mCallback1 is id 1, attached to
     * emailInput's done action.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public PasswordFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private PasswordFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of locally observed fields, matching the seven observables registered
        // as ids 0 to 6.
        super(bindingComponent, root, 7
                , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout) bindings[4]
                , (br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // group must be assigned before its tag is cleared on the next line.
        this.group = (androidx.constraintlayout.widget.Group) bindings[7];
        this.group.setTag(null);
        this.scrollView.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x100, so this one bit forces a full read and
            // refresh.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 195 is accepted. Any other id returns false.
        if (195 == variableId) {
            setFormState((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormState(ChangePasswordViewModel FormState) {
        this.mFormState = FormState;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask. Swapping the view model therefore rereads
            // all seven observables and moves the registrations to the new instances.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. For example, id
        // 2 is the showLoading boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormStateConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFormStateConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFormStateNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFormStateNewPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFormStateNewKeyboardClosed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit. Other ids leave the flags alone and return false.
     */
    private boolean onChangeFormStateNewPassword(androidx.databinding.ObservableField<java.lang.String> FormStateNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateConfirmPassword(androidx.databinding.ObservableField<java.lang.String> FormStateConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateLoading(androidx.databinding.ObservableBoolean FormStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> FormStateConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateNewPasswordError(androidx.databinding.ObservableField<java.lang.String> FormStateNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateNewPasswordValid(androidx.databinding.ObservableBoolean FormStateNewPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateNewKeyboardClosed(androidx.databinding.ObservableBoolean FormStateNewKeyboardClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared together under the lock, so a field change during this
        // pass sets a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formStateNewPasswordGet = null;
        java.lang.String formStateConfirmPasswordGet = null;
        boolean formStateNewKeyboardClosedGet = false;
        ChangePasswordViewModel formState = this.mFormState;
        java.lang.String formStateConfirmPasswordErrorGet = null;
        boolean formStateLoadingInverse = false;
        java.lang.String formStateNewPasswordErrorGet = null;
        boolean formStateLoadingGet = false;
        boolean formStateNewPasswordValidGet = false;
        androidx.databinding.ObservableField<java.lang.String> formStateNewPasswordBuild = null;
        androidx.databinding.ObservableField<java.lang.String> formStateConfirmPasswordBuild = null;
        androidx.databinding.ObservableBoolean formStateLoadingBuild = null;
        androidx.databinding.ObservableField<java.lang.String> formStateConfirmPasswordErrorBuild = null;
        androidx.databinding.ObservableField<java.lang.String> formStateNewPasswordErrorBuild = null;
        androidx.databinding.ObservableBoolean formStateNewPasswordValidBuild = null;
        androidx.databinding.ObservableBoolean formStateNewKeyboardClosedBuild = null;

        // Skips all reads when nothing is dirty, for example after setFormState with the same bits
        // already cleared.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is newPassword (0x1), the model (0x80) and setup (0x100). A typed change
            // sets only 0x1, so this read and the passwordInput write below run and every other
            // block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (formState != null) {
                        // read formState.newPassword
                        formStateNewPasswordBuild = formState.newPassword;
                    }
                    // Registration happens before the value is read. A null observable unregisters
                    // the old listener for id 0, so a replaced or removed model stops triggering
                    // this binding.
                    updateRegistration(0, formStateNewPasswordBuild);


                    if (formStateNewPasswordBuild != null) {
                        // read formState.newPassword.get()
                        formStateNewPasswordGet = formStateNewPasswordBuild.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (formState != null) {
                        // read formState.confirmPassword
                        formStateConfirmPasswordBuild = formState.confirmPassword;
                    }
                    // Same pattern for id 1. The read value ends up in emailInput, not
                    // passwordInput.
                    updateRegistration(1, formStateConfirmPasswordBuild);


                    if (formStateConfirmPasswordBuild != null) {
                        // read formState.confirmPassword.get()
                        formStateConfirmPasswordGet = formStateConfirmPasswordBuild.get();
                    }
            }
            // When there is no model or no showLoading, loading reads as false and its inverse as
            // true, which leaves both inputs enabled.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (formState != null) {
                        // read formState.showLoading
                        formStateLoadingBuild = formState.showLoading;
                    }
                    updateRegistration(2, formStateLoadingBuild);


                    if (formStateLoadingBuild != null) {
                        // read formState.showLoading.get()
                        formStateLoadingGet = formStateLoadingBuild.get();
                    }

                        // read !formState.showLoading.get()
                        formStateLoadingInverse = !formStateLoadingGet;
            }
            // confirmPasswordError is read for emailLayout.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (formState != null) {
                        // read formState.confirmPasswordError
                        formStateConfirmPasswordErrorBuild = formState.confirmPasswordError;
                    }
                    updateRegistration(3, formStateConfirmPasswordErrorBuild);


                    if (formStateConfirmPasswordErrorBuild != null) {
                        // read formState.confirmPasswordError.get()
                        formStateConfirmPasswordErrorGet = formStateConfirmPasswordErrorBuild.get();
                    }
            }
            // newPasswordError is read for passwordLayout.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (formState != null) {
                        // read formState.newPasswordError
                        formStateNewPasswordErrorBuild = formState.newPasswordError;
                    }
                    updateRegistration(4, formStateNewPasswordErrorBuild);


                    if (formStateNewPasswordErrorBuild != null) {
                        // read formState.newPasswordError.get()
                        formStateNewPasswordErrorGet = formStateNewPasswordErrorBuild.get();
                    }
            }
            // newPasswordValid drives only the login button's alpha.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (formState != null) {
                        // read formState.newPasswordValid
                        formStateNewPasswordValidBuild = formState.newPasswordValid;
                    }
                    updateRegistration(5, formStateNewPasswordValidBuild);


                    if (formStateNewPasswordValidBuild != null) {
                        // read formState.newPasswordValid.get()
                        formStateNewPasswordValidGet = formStateNewPasswordValidBuild.get();
                    }
            }
            // newKeyboardClosed drives only the group's visibility.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (formState != null) {
                        // read formState.newKeyboardClosed
                        formStateNewKeyboardClosedBuild = formState.newKeyboardClosed;
                    }
                    updateRegistration(6, formStateNewKeyboardClosedBuild);


                    if (formStateNewKeyboardClosedBuild != null) {
                        // read formState.newKeyboardClosed.get()
                        formStateNewKeyboardClosedGet = formStateNewKeyboardClosedBuild.get();
                    }
            }
        }
        // The setup pass wires the click and done actions, hides the keyboard on a touch of the
        // root layout, marks both inputs for password entry, and installs the watchers that feed
        // the inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

                BindingAdapters.setOnClick(this.loginButton, mCallback2);
                BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
                EditTextBindingAdaptersKt.setOnActionDone(this.emailInput, mCallback1);
                EditTextBindingAdaptersKt.setInputPassword(this.emailInput, true);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
                EditTextBindingAdaptersKt.setInputPassword(this.passwordInput, true);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
        // Each write block below uses the same mask as its read, so the value it uses was
        // refreshed on this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

                    this.loginButton.applyEnabledAlpha(formStateNewPasswordValidGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                    this.loginButton.setLoading(formStateLoadingGet);
                // Both inputs are disabled while showLoading is true.
                this.emailInput.setEnabled(formStateLoadingInverse);
                this.passwordInput.setEnabled(formStateLoadingInverse);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                    // emailInput shows confirmPassword, matching its inverse listener.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, formStateConfirmPasswordGet);
        }
        // passwordInput shows newPassword.
        if ((dirtyFlags & 0x181L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, formStateNewPasswordGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                BindingAdapters.setVisible(this.group, formStateNewKeyboardClosedGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                // emailLayout shows the confirmPassword error, and passwordLayout below shows the
                // newPassword error.
                EditTextBindingAdaptersKt.setCheckError(this.emailLayout, formStateConfirmPasswordErrorGet, true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                EditTextBindingAdaptersKt.setCheckError(this.passwordLayout, formStateNewPasswordErrorGet, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // formState != null
        boolean formStateJavaLangObjectNull = false;
        // formState
        ChangePasswordViewModel formState = this.mFormState;



        // Id 2 is the login button and id 1 is the done action. Both call submitNewPassword, and
        // both are ignored while mFormState is null.
        switch(sourceId) {
            case 2: {
                // formState != null
                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {




                    formState.submitNewPassword();
                }
                break;
            }
            case 1: {
                // formState != null
                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {




                    formState.submitNewPassword();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text is stored only when both the model and its confirmPassword field are non-null,
        // and is dropped otherwise. The set reaches onChangeFormStateConfirmPassword, which marks
        // 0x2, so a later pass writes that value back to emailInput.
        @Override
        public void onChange() {
            // Inverse of formState.confirmPassword.get()
            java.lang.String formStateConfirmPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // formState.confirmPassword != null
            boolean formStateConfirmPasswordJavaLangObjectNull = false;
            // formState.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> formStateConfirmPassword = null;
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            ChangePasswordViewModel formState = PasswordFormBinding4.this.mFormState;


            // The model is read once into a local and checked before its field is touched.
            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {


                formStateConfirmPassword = formState.confirmPassword;

                formStateConfirmPasswordJavaLangObjectNull = (formStateConfirmPassword) != (null);
                if (formStateConfirmPasswordJavaLangObjectNull) {




                    formStateConfirmPassword.set(((java.lang.String) (formStateConfirmPasswordGet)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for passwordInput and newPassword. A set here marks bit 0x1
     * through onChangeFormStateNewPassword.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.newPassword.get()
            java.lang.String formStateNewPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // formState.newPassword != null
            boolean formStateNewPasswordJavaLangObjectNull = false;
            // formState.newPassword
            androidx.databinding.ObservableField<java.lang.String> formStateNewPassword = null;
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            ChangePasswordViewModel formState = PasswordFormBinding4.this.mFormState;


            // Both null checks guard the chain, so typing before a model is bound changes nothing.
            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {


                formStateNewPassword = formState.newPassword;

                formStateNewPasswordJavaLangObjectNull = (formStateNewPassword) != (null);
                if (formStateNewPasswordJavaLangObjectNull) {




                    formStateNewPassword.set(((java.lang.String) (formStateNewPasswordGet)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): formState.newPassword
        flag 1 (0x2L): formState.confirmPassword
        flag 2 (0x4L): formState.showLoading
        flag 3 (0x8L): formState.confirmPasswordError
        flag 4 (0x10L): formState.newPasswordError
        flag 5 (0x20L): formState.newPasswordValid
        flag 6 (0x40L): formState.newKeyboardClosed
        flag 7 (0x80L): formState
        flag 8 (0x100L): null
    flag mapping end*/
}
