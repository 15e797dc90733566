/*
 * Binds a CPF entry screen to a CpfPresentation state and a ForgotPasswordViewModel form. Setters
 * store a value, set a bit in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then copies the state onto the views, and installs listeners only on a full
 * invalidation. Text typed into emailField flows back into the state's cpf, and the button and the
 * keyboard done action both reach the form through onClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.auth.password.ForgotPasswordViewModel.CpfPresentation
import app.forgotpassword.ForgotPasswordViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setOnActionDone
import callback.ClickHandler
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout

open class CpfInputBinding2 : LoginFormBinding5, ClickHandler.Listener {

    /**
     * Bit 1 is a new state, bit 2 a new form and bit 4 a full invalidation.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds)) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(
                bindingComponent,
                root,
                0,
                bindings[5] as ProgressButton,
                bindings[1] as ConstraintLayout,
                bindings[4] as EditText,
                bindings[6] as Guideline,
                bindings[7] as Guideline,
                bindings[0] as NestedScrollView,
                bindings[3] as TextInputLayout,
                bindings[2] as TextView
            ) {

        loginButton.setTag(null)
        container.setTag(null)
        emailField.setTag(null)
        scrollView.setTag(null)
        passwordLayout.setTag(null)
        errorText.setTag(null)

        setRootTag(root)

        // onClick receives id 2 from loginButton and id 1 from the done action.
        mClearListener = ClickHandler(this, 2)
        mEyeListener = ClickHandler(this, 1)

        // Starts from a full invalidation, so the first executeBindings installs the listeners and
        // applies the current state.
        invalidateAll()
    }

    private val mClearListener: View.OnClickListener
    private val mEyeListener: View.OnClickListener
    /**
     * Writes emailField's current text into the state's cpf on each change; with no state set, the
     * edit is dropped.
     */
    private var mInputListener: InverseBindingListener? = object : InverseBindingListener {
        override fun onChange() {
            val EmailTextValue = TextViewBindingAdapter.getTextString(emailField)
            mState?.cpf = EmailTextValue
        }
    }

    /**
     * Both ids call submitCpf on the form's control. With no form, no control or any other id,
     * nothing happens.
     */
    final override fun onClick(viewId: Int, view: View?) {
        if (viewId != 1) {
            if (viewId == 2) {
                this.mForm?.also { viewModel ->
                    viewModel.forgotPasswordSmsControl?.submitCpf()
                }
            }
        } else {
            this.mForm?.also {form ->
                form.forgotPasswordSmsControl?.submitCpf()
            }
        }

    }

    /**
     * Swapping the bits out under the lock means a setter that runs during the pass leaves its bit
     * for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var emailTextValue: String? = null
        var showValidButton = false
        var stateShowTextField = false
        var errorTextToString: String? = null
        var loading = false
        var inputEnabled = false
        val pageItem = this.mState
        // Mask 5 is the state bit plus bit 4, so this also runs on the first pass. With no state,
        // the values keep their defaults, and loading false leaves the field enabled.
        if (dirtyFlags and 5L != 0L) {
            if (pageItem != null) {
                errorTextToString = pageItem.cpfFieldError
                showValidButton = pageItem.showValidButton
                stateShowTextField = pageItem.showTextField
                emailTextValue = pageItem.cpf
                loading = pageItem.loading
            }
            // Example: loading = true gives inputEnabled = false, so emailField is disabled until
            // a later state clears loading.
            inputEnabled = !loading
        }
        // Only invalidateAll sets bit 4, so the mask, listeners and watcher are installed once
        // rather than on every state change.
        if (dirtyFlags and 4L != 0L) {
            BindingAdapters.setOnClick(loginButton, mClearListener)
            BindingAdapters.hideKeyboardOnTouch(container, true)
            emailField.setInputMask(InputMask.CPF)
            emailField.setOnActionDone(mEyeListener)
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, mInputListener)
        }
        if (dirtyFlags and 5L != 0L) {
            loginButton.applyEnabledAlpha(showValidButton)
            loginButton.setLoading(loading)
            emailField.isEnabled = inputEnabled
            TextViewBindingAdapter.setText(emailField, emailTextValue)
            setCheckError(passwordLayout, errorTextToString, false)
            BindingAdapters.setVisible(errorText, stateShowTextField)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigns 4 rather than OR-ing it, which still covers the state through mask 5.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are watched; only the setters mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setState(state: CpfPresentation?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * No block in executeBindings tests bit 2; onClick reads mForm at click time.
     */
    override fun setForm(form: ForgotPasswordViewModel?) {
        this.mForm = form
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            125 -> setState(value as CpfPresentation?)
            195 -> setForm(value as ForgotPasswordViewModel?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Puts the two guidelines at slots 6 and 7 of the mapBindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.guideline_left, 6)
            put(R.id.guideline_right, 7)
        }
    }
}
