/*
 * Binds a password-reset form to two variables: a presentation state that supplies both fields'
 * text, error messages, loading flag and error-view visibility, and a view model whose control is
 * called on submit. Each setter records its variable as a bit in dirtyFlags and requests a rebind.
 * executeBindings then copies and clears those bits and pushes only the affected values to the
 * views. Text typed into the two fields flows back into the presentation state through two
 * inverse-binding listeners. The button and the keyboard done action both reach onClick, which
 * makes the same submit call.
 */
package app.databinding

import android.util.SparseIntArray
import app.auth.password.PasswordResetViewModel
import app.forgotpassword.ForgotPasswordViewModel
import callback.ClickHandler
import br.com.dalderia.R
import app.ui.binding3.setOnActionDone

/**
 * ClickHandler.Listener lets the two ClickHandler instances built in the constructor call back
 * into onClick with their ids.
 */
class PasswordFormBinding7 : LoginFormBinding6, ClickHandler.Listener  {

    // 0x1: formState, 0x2: viewModel, 0x4: full rebind
    var dirtyFlags: Long = -0x1

    // OnClickListener of the submit button
    val mCallback2: android.view.View.OnClickListener
    // OnClickListener of the keyboard "done" action
    val mCallback1: android.view.View.OnClickListener

    /**
     * mapBindings walks root and fills an array of 10 slots. Views carrying binding tags land at
     * their tag index, and the two guidelines land in slots 8 and 9 through sViewsWithIds.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View
    ) : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
        bindingComponent, root, 10, null, sViewsWithIds
    ))

    /**
     * Slots are handed to the superclass by position, so this order must match its parameter
     * order. The casts are to nullable types, so an empty slot passes as null. The 0 registers no
     * observed fields.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[7] as br.com.dalderia.presentation.ui.custom.view.ProgressButton?,
        bindings[1] as androidx.constraintlayout.widget.ConstraintLayout?,
        bindings[6] as android.widget.EditText?,
        bindings[4] as android.widget.EditText?,
        bindings[8] as androidx.constraintlayout.widget.Guideline?,
        bindings[9] as androidx.constraintlayout.widget.Guideline?,
        bindings[0] as androidx.core.widget.NestedScrollView?,
        bindings[5] as br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout?,
        bindings[3] as br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout?,
        bindings[2] as android.widget.TextView?)
    {
        // Clearing the tags removes the markers mapBindings used to find these views. The
        // guidelines are found by id, so their tags are not touched.
        this.loginButton.tag = null
        this.rootLayout.tag = null
        this.emailField.tag = null
        this.passwordField.tag = null
        this.scrollView.tag = null
        this.emailLayout.tag = null
        this.passwordLayout.tag = null
        this.errorView.tag = null
        // setRootTag records this binding on the root view so the binding can be looked up from
        // that view.
        setRootTag(root)
        // listeners
        mCallback2 = ClickHandler(this, 2)
        // These ids are the keys onClick switches on: 2 for the button, 1 for the done action.
        mCallback1 = ClickHandler(this, 1)
        // This first invalidateAll is what gets the listeners and text watchers installed.
        // dirtyFlags starts with every bit set, and this call replaces that with 0x4.
        invalidateAll()
    }

    override
    fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because every update branch in executeBindings also tests
            // 0x4, so that one bit refreshes everything.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override
    /**
     * Stays true from any setter or invalidateAll until executeBindings clears the flags. This
     * holds even for 0x2, which changes no view.
     */
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override
    /**
     * Returns true only for the two ids this layout handles. Any other id returns false, so the
     * caller can tell the variable does not belong here. A non-null value of the wrong type makes
     * the cast throw ClassCastException.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (125 == variableId) {
            setFormState(variable as PasswordResetViewModel.Presentation?)
        }
        else if (195 == variableId) {
            setLoginPresenter(variable as ForgotPasswordViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override
    /**
     * formState is not observed, so later changes to its fields do not refresh the views; call
     * this setter again, or invalidateAll, to push new values. The flag is set before
     * requestRebind so the scheduled pass sees it.
     */
    fun setFormState(formState: PasswordResetViewModel.Presentation?) {
        this.mFormState = formState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override
    /**
     * 0x2 is not tested anywhere in executeBindings, so setting the view model updates no view.
     * onClick reads mLoginPresenter at the moment of the click instead.
     */
    fun setLoginPresenter(viewModel: ForgotPasswordViewModel?) {
        this.mLoginPresenter = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override
    /**
     * With no observed fields registered, there is never a field change that calls for a rebind.
     */
    public fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override
    public fun executeBindings() {
        var confirmPasswordVar: String?
        var passwordVar: String?
        var passwordConfirmFieldErrorVar: String?
        var passwordFieldErrorVar: String?
        var showValidButtonVar: Boolean
        var loadingVar: Boolean
        var loadingVarInverse: Boolean
        var showTextFieldVar: Boolean
        var dirtyFlagsLocal: Long = 0
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore marks its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        confirmPasswordVar= null
        passwordVar= null
        passwordConfirmFieldErrorVar= null
        passwordFieldErrorVar= null
        showValidButtonVar = false
        loadingVar = false
        loadingVarInverse = false
        showTextFieldVar = false
        // mFormState is read once, so every value in this pass comes from the same object.
        val formState = mFormState

        // 0x5 means a new formState or a full rebind. When formState is null, every value keeps
        // its default above: no text, no errors, loading false, error view hidden, and the fields
        // end up enabled.
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            if (formState != null) {
                showValidButtonVar = formState.showValidButton
                passwordFieldErrorVar = formState.passwordFieldError
                passwordConfirmFieldErrorVar = formState.passwordConfirmFieldError
                passwordVar = formState.password
                confirmPasswordVar = formState.confirmPassword
                showTextFieldVar = formState.showTextField
                loadingVar = formState.loading
            }
            // the fields are locked while loading
            loadingVarInverse = !loadingVar
        }
        // Runs only after invalidateAll. The watchers are attached before the setText calls below.
        // A setText that changes a field's text therefore fires that field's inverse listener,
        // which writes the same text back into formState.
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            app.ui.binding3.BindingAdapters.setOnClick(this.loginButton, mCallback2)
            app.ui.binding3.BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true)
            // Both fields get password input, and only emailField receives the done action.
            app.ui.binding3.setInputPassword(this.emailField, true)
            this.emailField.setOnActionDone(mCallback1)
            // Because the last argument is set, each text change calls the inverse listener:
            // emailField is tied to passwordChangeListener and passwordField to
            // confirmChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, passwordChangeListener)
            app.ui.binding3.setInputPassword(this.passwordField, true)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, confirmChangeListener)
        }
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            // Example: loading = true gives loadingVarInverse = false, so the button shows loading
            // and both fields are disabled. loading = false re-enables them.
            this.loginButton.setLoading(loadingVar)
            this.loginButton.applyEnabledAlpha(showValidButtonVar)
            this.emailField.isEnabled = loadingVarInverse
            // emailField shows confirmPassword and passwordField shows password.
            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // the text does not reset while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, confirmPasswordVar)
            this.passwordField.isEnabled = loadingVarInverse
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, passwordVar)
            // The confirm error goes to emailLayout and the password error to passwordLayout,
            // matching the fields they wrap.
            app.ui.binding3.setCheckError(this.emailLayout, passwordConfirmFieldErrorVar, true)
            app.ui.binding3.setCheckError(this.passwordLayout, passwordFieldErrorVar, true)
            app.ui.binding3.BindingAdapters.setVisible(this.errorView, showTextFieldVar)
        }
    }

    // Writes the text of emailField back into formState.confirmPassword
    val passwordChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            // getTextString reads the field's current text. If mFormState is null at that moment,
            // the typed value is not stored anywhere.
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField)
            val formState = mFormState
            if (formState != null) {
                formState.confirmPassword = newValue
            }
        }
    }

    // Writes the text of passwordField back into formState.password
    val confirmChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField)
            val formState = mFormState
            if (formState != null) {
                formState.password = newValue
            }
        }
    }

    /**
     * Both ids end in the same submitNewPassword call. A null mLoginPresenter or a null
     * forgotPasswordNewPasswordControl turns the click into a no-op.
     */
    override fun onClick(callbackId: Int, sourceView: android.view.View?) {
        when(callbackId) {
            1 -> {
                val viewModel = mLoginPresenter
                if (viewModel != null) {
                    val passwordReset = viewModel.forgotPasswordNewPasswordControl
                    if (passwordReset != null) {
                        passwordReset.submitNewPassword()
                    }
                }
            }
            2 -> {
                val viewModel = mLoginPresenter
                if (viewModel != null) {
                    val passwordReset = viewModel.forgotPasswordNewPasswordControl
                    if (passwordReset != null) {
                        passwordReset.submitNewPassword()
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Only the guidelines are located by id; every other slot is filled from binding tags.
            sViewsWithIds.put(R.id.guideline_left, 8)
            sViewsWithIds.put(R.id.guideline_right, 9)
        }
    }
}
