/*
 * Binds a two-field password layout to two variables. One is a presentation object, held in
 * mPasswordListener, that supplies texts, error messages, loading state and group visibility. The
 * other is a RegisterViewModel, held in mPasswordState, whose registerPasswordControl is submitted
 * on click. Each setter ORs one bit into dirtyFlags and requests a rebind, and executeBindings
 * copies and clears the bits and updates only the views those bits cover. Typing in either field
 * is copied back into the presentation object by two inverse-binding listeners, while the button
 * and the keyboard done action both end in onClick.
 */
package app.databinding

import android.util.SparseIntArray
import app.onboarding.RegisterViewModel
import callback.ClickHandler
import br.com.dalderia.R
import app.ui.binding3.setOnActionDone
import onboarding.PasswordViewModel

/**
 * ClickHandler.Listener lets mCallback1 and mCallback2 report back to onClick with ids 1 and 2.
 */
class PasswordGroupBinding : PasswordFormBinding6, ClickHandler.Listener  {

    // 0x1: passwordListener, 0x2: passwordState, 0x4: full rebind
    var dirtyFlags: Long = -0x1

    /**
     * group is kept here instead of being passed to the superclass. Showing or hiding it in
     * executeBindings affects every view it references.
     */
    val group: androidx.constraintlayout.widget.Group

    // OnClickListener of the submit button
    val mCallback2: android.view.View.OnClickListener
    // OnClickListener of the keyboard "done" action
    val mCallback1: android.view.View.OnClickListener

    /**
     * mapBindings fills 11 slots. Tagged views go to their index, and the title and the two
     * guidelines go to slots 8 to 10 through the ids in sViewsWithIds.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View): this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            null,
            sViewsWithIds
        )
    )

    /**
     * Slot 7 is left out of the super call and read in the body for group. All other slots are
     * passed by position in the superclass's parameter order.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[6] as br.com.dalderia.presentation.ui.custom.view.ProgressButton?,
        bindings[1] as androidx.constraintlayout.widget.ConstraintLayout?,
        bindings[5] as android.widget.EditText?,
        bindings[3] as android.widget.EditText?,
        bindings[9] as androidx.constraintlayout.widget.Guideline?,
        bindings[10] as androidx.constraintlayout.widget.Guideline?,
        bindings[0] as androidx.core.widget.NestedScrollView?,
        bindings[4] as br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout?,
        bindings[2] as br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout?,
        bindings[8] as android.widget.TextView?)
    {
        // Only tagged views have their markers cleared. The views found by id, such as the title
        // in slot 8 and the guidelines, keep their tags.
        this.loginButton.tag = null
        this.rootLayout.tag = null
        this.emailField.tag = null
        this.passwordField.tag = null
        // The cast is to a non-null Group, so it throws if slot 7 is empty; the layout must
        // contain the group.
        this.group = bindings[7] as androidx.constraintlayout.widget.Group
        this.group.tag = null
        this.scrollView.tag = null
        this.emailLayout.tag = null
        this.passwordLayout.tag = null
        // setRootTag lets this binding be found again from the root view.
        setRootTag(root)
        // listeners
        mCallback2 = ClickHandler(this, 2)
        mCallback1 = ClickHandler(this, 1)
        // Without this call nothing would set the 0x4 bit, so the click listener, done action and
        // text watchers would never be attached.
        invalidateAll()
    }

    override
    fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough, because both update branches in executeBindings test that
            // bit.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags, including a lone 0x2
            // that touches no view.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override
    /**
     * Only the two handled ids return true. A value of the wrong type throws on the cast instead
     * of returning false.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (125 == variableId) {
            setPasswordListener(variable as PasswordViewModel.Presentation?)
        }
        else if (195 == variableId) {
            setPasswordState(variable as RegisterViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override
    /**
     * Marks 0x1, which together with 0x4 gates every view update. Changes made later inside the
     * object are not seen until this setter or invalidateAll runs again.
     */
    fun setPasswordListener(PasswordListener: PasswordViewModel.Presentation?) {
        this.mPasswordListener = PasswordListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override
    /**
     * executeBindings never tests 0x2, so this updates no view. onClick reads mPasswordState when
     * the click happens.
     */
    fun setPasswordState(passwordState: RegisterViewModel?) {
        this.mPasswordState = passwordState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override
    /**
     * No observed fields are registered, so there is never a field change to act on.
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
        var dirtyFlagsLocal: Long = 0
        // The flags are swapped out under the setters' lock, so a bit set during this pass
        // survives for the next one.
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
        var showTextFieldsVar: Boolean = false
        // Reading mPasswordListener once keeps all values in this pass from one object.
        val passwordListener = mPasswordListener

        // 0x5 means a new presentation object or a full rebind. With a null object, every value
        // stays at its default: empty texts, no errors, loading false, and showTextFieldsVar
        // false, which hides the group.
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            if (passwordListener != null) {
                showValidButtonVar = passwordListener.showValidButton
                passwordFieldErrorVar = passwordListener.passwordFieldError
                passwordConfirmFieldErrorVar = passwordListener.passwordConfirmFieldError
                passwordVar = passwordListener.password
                confirmPasswordVar = passwordListener.confirmPassword
                showTextFieldsVar = passwordListener.showTextFields
                loadingVar = passwordListener.loading
            }
            // the fields are locked while loading
            loadingVarInverse = !loadingVar
        }
        // Runs only after invalidateAll. The watchers attach before the setText calls further
        // down, so text that changes there immediately flows back through the inverse listeners.
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            app.ui.binding3.BindingAdapters.setOnClick(this.loginButton, mCallback2)
            app.ui.binding3.BindingAdapters.hideKeyboardOnTouch(this.rootLayout, true)
            // Both fields are set to password input. The done action is wired only to emailField,
            // where it calls mCallback1.
            app.ui.binding3.setInputPassword(this.emailField, true)
            this.emailField.setOnActionDone(mCallback1)
            // Each watcher calls its inverse listener on every text change: emailField goes to
            // passwordChangeListener and passwordField to confirmChangeListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, passwordChangeListener)
            app.ui.binding3.setInputPassword(this.passwordField, true)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, confirmChangeListener)
        }
        if ((dirtyFlagsLocal and 0x5L) != 0L) {
            // Example: loading true makes loadingVarInverse false, so the button shows loading and
            // both fields are disabled right after their text is set.
            this.loginButton.setLoading(loadingVar)
            this.loginButton.applyEnabledAlpha(showValidButtonVar)
            // emailField receives confirmPassword and passwordField receives password. setText
            // skips unchanged contents, so an echo from the inverse listener does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, confirmPasswordVar)
            this.emailField.isEnabled = loadingVarInverse
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, passwordVar)
            this.passwordField.isEnabled = loadingVarInverse
            // The group is shown or hidden with showTextFields before the error texts are applied
            // to the two layouts.
            app.ui.binding3.BindingAdapters.setVisible(this.group, showTextFieldsVar)
            app.ui.binding3.setCheckError(this.emailLayout, passwordConfirmFieldErrorVar, true)
            app.ui.binding3.setCheckError(this.passwordLayout, passwordFieldErrorVar, true)
        }
    }

    /**
     * Both ids call submit() on registerPasswordControl. A null mPasswordState or a null control
     * makes the click do nothing.
     */
    override fun onClick(callbackId: Int, sourceView: android.view.View?) {
        when(callbackId) {
            1 -> {
                val passwordState = mPasswordState
                if (passwordState != null) {
                    val registerPasswordControl = passwordState.registerPasswordControl
                    if (registerPasswordControl != null) {
                        registerPasswordControl.submit()
                    }
                }
            }
            2 -> {
                val passwordState = mPasswordState
                if (passwordState != null) {
                    val registerPasswordControl = passwordState.registerPasswordControl
                    if (registerPasswordControl != null) {
                        registerPasswordControl.submit()
                    }
                }
            }
        }
    }

    // Writes the text of emailField back into passwordListener.confirmPassword
    val passwordChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            // The typed text is stored as confirmPassword. If mPasswordListener is null, the text
            // is dropped.
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField)
            val passwordListener = mPasswordListener
            if (passwordListener != null) {
                passwordListener.confirmPassword = newValue
            }
        }
    }

    // Writes the text of passwordField back into passwordListener.password
    val confirmChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            // The typed text is stored as password, but only when mPasswordListener is not null.
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField)
            val passwordListener = mPasswordListener
            if (passwordListener != null) {
                passwordListener.password = newValue
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Slots 8 to 10 are found by view id because those views carry no binding tag.
            sViewsWithIds.put(R.id.tv_title_password, 8)
            sViewsWithIds.put(R.id.guideline_left, 9)
            sViewsWithIds.put(R.id.guideline_right, 10)
        }
    }
}
