/*
 * Binds a single-password form to a ChangePasswordViewModel. The password text stays two-way in
 * sync with the model's currentPassword field, and three other observables drive the button's
 * enabled alpha, the password layout's error and a text view's visibility. Each observable has its
 * own local slot and dirty bit, set through onFieldChange; setLoginState and invalidateAll add the
 * model bit and the full-rebind bit. executeBindings reads a snapshot of the bits and refreshes
 * only the views whose masks it hits. Edits in the field return through inversePasswordField, and
 * both the login button and the keyboard's done action reach submitCurrentPassword through
 * ClickHandler source ids 2 and 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import br.com.dalderia.R;
import callback.ClickHandler;

public class LoginFormBinding3 extends PasswordLoginBinding implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two guidelines are looked up by id, at slots 6 and 7; slots 0 to 5 come from
        // tagged views.
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // Inverse Binding Event Handlers

    public InverseBindingListener inversePasswordField = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginState.currentPassword.get()
            //         is loginState.currentPassword.set((java.lang.String) callbackArg_0)
            @NonNull
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordField);
            // loginState
            @Nullable
            changepassword.ChangePasswordViewModel loginState = mLoginState;
            // loginState.currentPassword
            @Nullable
            androidx.databinding.ObservableField<java.lang.String> loginStateCurrentPassword = null;
            // loginState.currentPassword != null
            boolean loginStateCurrentPasswordJavaLangObjectNull = false;
            // loginState != null
            boolean loginStateJavaLangObjectNull = false;



            // The set() below fires local field 1, which binds the same text back into the field;
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the round trip does not loop.
            loginStateJavaLangObjectNull = (loginState) != (null);
            if (loginStateJavaLangObjectNull) {


                loginStateCurrentPassword = loginState.currentPassword;

                loginStateCurrentPasswordJavaLangObjectNull = (loginStateCurrentPassword) != (null);
                if (loginStateCurrentPasswordJavaLangObjectNull) {




                    loginStateCurrentPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener callback14;
    /**
     * Source id 1 (callback13) is wired to the keyboard done action, and id 2 (callback14) to the
     * login button.
     */
    public final View.OnClickListener callback13;

    public LoginFormBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LoginFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: 0 currentPasswordValid, 1 currentPassword, 2
        // currentPasswordError, 3 currentKeyboardClosed.
        super(bindingComponent, root, 4
            , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.passwordField.setTag(null);
        this.scrollView.setTag(null);
        this.passwordLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // listeners
        callback14 = new ClickHandler(this, 2);
        callback13 = new ClickHandler(this, 1);
        // The listeners and inversePasswordField must already exist, because this first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x8 follow local fields 0 to 3, 0x10 marks a new model and
                // 0x20 a full rebind.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setLoginState((changepassword.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginState(@Nullable changepassword.ChangePasswordViewModel LoginState) {
        // Only 0x10 is added, yet every view mask in executeBindings includes it, so a new model
        // refreshes all four observable-driven views.
        this.mLoginState = LoginState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateRegistration calls in executeBindings,
                // or the casts would receive the wrong observable.
                return onChangeLoginStateCurrentPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginStateCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginStateCurrentPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoginStateCurrentKeyboardClosed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginStateCurrentPasswordValid(androidx.databinding.ObservableBoolean LoginStateCurrentPasswordValid, int fieldId) {
        // fieldId 0 means the whole value changed; the three handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateCurrentPassword(androidx.databinding.ObservableField<java.lang.String> LoginStateCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateCurrentPasswordError(androidx.databinding.ObservableField<java.lang.String> LoginStateCurrentPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginStateCurrentKeyboardClosed(androidx.databinding.ObservableBoolean LoginStateCurrentKeyboardClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.String loginStateCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateCurrentPassword = null;
        androidx.databinding.ObservableBoolean loginStateCurrentKeyboardClosed = null;
        // Read once, so every group below uses the same model even if setLoginState runs during
        // this pass.
        changepassword.ChangePasswordViewModel loginState = mLoginState;
        java.lang.String loginStateCurrentPasswordErrorGet = null;
        boolean loginStateCurrentPasswordValidGet = false;
        boolean loginStateCurrentKeyboardClosedGet = false;
        androidx.databinding.ObservableBoolean loginStateCurrentPasswordValid = null;
        androidx.databinding.ObservableField<java.lang.String> loginStateCurrentPasswordError = null;

        // 0x3f matches any bit; each inner block then tests its own field bit plus 0x30, so a new
        // model or a full rebind refreshes all of them.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: if only currentPasswordValid changed, dirtyFlags 0x1 hits 0x31 but
                // misses 0x32, 0x34 and 0x38, so only the button's enabled alpha is recomputed.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (loginState != null) {
                            // read loginState.currentPasswordValid
                            loginStateCurrentPasswordValid = loginState.currentPasswordValid;
                        }
                        // Also registers a null value, so a previous model's observable stops
                        // reporting into slot 0.
                        updateRegistration(0, loginStateCurrentPasswordValid);


                        // With no model or no field, the value stays false, and applyEnabledAlpha
                        // receives false.
                        if (loginStateCurrentPasswordValid != null) {
                            // read loginState.currentPasswordValid.get()
                            loginStateCurrentPasswordValidGet = loginStateCurrentPasswordValid.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (loginState != null) {
                            // read loginState.currentPassword
                            loginStateCurrentPassword = loginState.currentPassword;
                        }
                        updateRegistration(1, loginStateCurrentPassword);


                        if (loginStateCurrentPassword != null) {
                            // read loginState.currentPassword.get()
                            loginStateCurrentPasswordGet = loginStateCurrentPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (loginState != null) {
                            // read loginState.currentPasswordError
                            loginStateCurrentPasswordError = loginState.currentPasswordError;
                        }
                        updateRegistration(2, loginStateCurrentPasswordError);


                        if (loginStateCurrentPasswordError != null) {
                            // read loginState.currentPasswordError.get()
                            loginStateCurrentPasswordErrorGet = loginStateCurrentPasswordError.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (loginState != null) {
                            // read loginState.currentKeyboardClosed
                            loginStateCurrentKeyboardClosed = loginState.currentKeyboardClosed;
                        }
                        updateRegistration(3, loginStateCurrentKeyboardClosed);


                        if (loginStateCurrentKeyboardClosed != null) {
                            // read loginState.currentKeyboardClosed.get()
                            loginStateCurrentKeyboardClosedGet = loginStateCurrentKeyboardClosed.get();
                        }
                }
        }
        // The listeners, password input mode and text watcher are attached only on a full rebind,
        // because they read the model when events arrive.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setOnClick(this.loginButton, callback14);
            BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true);
            app.ui.binding3.EditTextBindingAdaptersKt.setInputPassword(this.passwordField, true);
            app.ui.binding3.EditTextBindingAdaptersKt.setOnActionDone(this.passwordField, callback13);
            // Only the inverse listener is passed, so every edit writes back to currentPassword
            // through inversePasswordField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, inversePasswordField);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loginButton.applyEnabledAlpha(loginStateCurrentPasswordValidGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText skips the write when the field already shows this text, so values that came
            // from typing are not pushed back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, loginStateCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null error is passed when there is no model or no currentPasswordError field.
            EditTextBindingAdaptersKt.setCheckError(this.passwordLayout, loginStateCurrentPasswordErrorGet, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text view follows currentKeyboardClosed and receives false when the model or the
            // field is missing.
            BindingAdapters.setVisible(this.errorView, loginStateCurrentKeyboardClosedGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids run the same submission and differ only in which view triggered them; neither
        // does anything without a model.
        switch(sourceId) {
            case 1: {
                // loginState
                changepassword.ChangePasswordViewModel loginState = mLoginState;
                // loginState != null
                boolean loginStateJavaLangObjectNull = false;



                loginStateJavaLangObjectNull = (loginState) != (null);
                if (loginStateJavaLangObjectNull) {


                    loginState.submitCurrentPassword();
                }
                break;
            }
            case 2: {
                // loginState != null
                boolean loginStateJavaLangObjectNull = false;
                // loginState
                changepassword.ChangePasswordViewModel loginState = mLoginState;



                loginStateJavaLangObjectNull = (loginState) != (null);
                if (loginStateJavaLangObjectNull) {


                    loginState.submitCurrentPassword();
                }
                break;
            }
        }
    }
}
