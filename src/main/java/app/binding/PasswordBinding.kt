/*
 * Binds the create-password form to a CreatePasswordViewModel.Presentation state and a
 * CreatePasswordViewModel. The form has two password inputs with their layouts, a progress button,
 * a group of fields and three bullet texts. Each setter ORs a bit into dirtyFlags and requests a
 * rebind, and executeBindings snapshots and clears those bits. On the one-time pass it installs
 * listeners and bullet styling, and whenever the state or one-time bit is set it copies state
 * values into the views. Each input writes its text back into the state through its own inverse
 * listener, and clicks reach submit through onClick.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.createpassword.CreatePasswordViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setBulletText
import app.ui.binding3.setCheckError
import app.ui.binding3.setOnActionDone
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.PasswordTextInputLayout
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

/**
 * The 16-slot array comes from mapBindings. Slot 10 holds the Group, which the base constructor
 * does not accept, so it is cast in init instead.
 */
open class PasswordBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
): CreatePasswordBinding(component, view, 0, os[9] as ProgressButton?, os[1] as ConstraintLayout?, os[8] as AppCompatEditText?, os[6] as AppCompatEditText?, os[14] as Guideline?, os[15] as Guideline?, os[0] as NestedScrollView?, os[7] as PasswordTextInputLayout?, os[5] as PasswordTextInputLayout?, os[12] as AppCompatTextView?, os[2] as AppCompatTextView?, os[4] as AppCompatTextView?, os[3] as AppCompatTextView?, os[13] as AppCompatTextView?, os[11] as AppCompatTextView?), ClickHandler.Listener {

    constructor(
        component: DataBindingComponent?,
        view: View
    ): this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, INDEXES_BY_VIEW_ID))

    /**
     * Copies passwordInput's text into the state's password on every edit. It does nothing while
     * no state is set.
     */
    val firstChange: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            passwordInput.let { value ->
                viewModelState?.let {
                    it.password = TextViewBindingAdapter.getTextString(value)
                }
            }
        }
    }

    /**
     * Same as firstChange, but copies confirmInput's text into confirmPassword.
     */
    val secondChange: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            confirmInput.let { value ->
                viewModelState?.let {
                    it.confirmPassword = TextViewBindingAdapter.getTextString(value)
                }
            }
        }
    }

    // Dirty bits: 0x1 state, 0x2 view model, 0x4 one-time bindings.
    var dirtyFlags: Long = -1L

    val group: Group
    val submitClickListener: View.OnClickListener
    val cancelClickListener: View.OnClickListener

    init {
        submitButton.tag = null
        rootLayout.tag = null
        passwordInput.tag = null
        confirmInput.tag = null
        // Must be assigned before its tag is cleared, because the field is declared here rather
        // than in the base class.
        group = os[10] as Group
        group.tag = null
        scrollView.tag = null
        passwordLayout.tag = null
        confirmLayout.tag = null
        titleText.tag = null
        descriptionText.tag = null
        errorText.tag = null
        setRootTag(view)
        submitClickListener = ClickHandler(this, 1)
        cancelClickListener = ClickHandler(this, 2)
        // Sets only bit 0x4. Mask 5 contains it, so the first pass runs both the one-time block
        // and the state block.
        invalidateAll()
    }

    /**
     * Id 1 comes from passwordInput's done action and id 2 from the button, as wired below. Both
     * call submit, and a null view model ignores the click.
     */
    final override fun onClick(id: Int, view: View) {
        when(id) {
            1 -> viewModel?.submit()
            2 -> viewModel?.submit()
        }
    }

    override fun onFieldChange(id: Int, value: Any?, index: Int): Boolean = false

    override fun executeBindings() {
        var passwordConfirmError: String? = null
        var passwordError: String? = null
        var presentationShowTextFields = false
        var presentationConfirmPassword: String? = null
        var presentationShowValidButton = false
        var presentationPassword: String? = null

        var dirty = 0L
        // Snapshot and clear under the lock the setters use, so a bit set during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }

        val state = viewModelState

        // A new state gives dirty 1, so 1 and 5 is 1 and the views refresh, while 1 and 4 is 0 and
        // the one-time block is skipped. invalidateAll gives dirty 4, which passes both tests.
        // Without a state, the texts are set to null and the group receives false.
        if ((dirty and 5L) != 0L) {
            state?.let { presentationShowValidButton = it.showValidButton
            passwordConfirmError = it.passwordConfirmFieldError
            passwordError = it.passwordFieldError
            presentationConfirmPassword = it.confirmPassword
            presentationPassword = it.password
            presentationShowTextFields = it.showTextFields }
        }

        if ((dirty and 4L) != 0L) {
            BindingAdapters.setOnClick(submitButton, cancelClickListener)
            BindingAdapters.hideKeyboardOnTouch(rootLayout, true)
            passwordInput.setOnActionDone(submitClickListener)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, firstChange)
            TextViewBindingAdapter.setTextWatcher(confirmInput, null, null, null, secondChange)
            // getDimension reads margin_4 from resources in pixels, once per text, and only on the
            // one-time pass.
            setBulletText(titleText, true, titleText.resources.getDimension(R.dimen.margin_4))
            setBulletText(descriptionText, true, descriptionText.resources.getDimension(R.dimen.margin_4))
            setBulletText(errorText, true, errorText.resources.getDimension(R.dimen.margin_4))
        }
        if ((dirty and 5L) != 0L) {
            submitButton.applyEnabledAlpha(presentationShowValidButton)
            TextViewBindingAdapter.setText(passwordInput, presentationPassword)
            TextViewBindingAdapter.setText(confirmInput, presentationConfirmPassword)
            // The group's visibility follows showTextFields, so both input fields appear or
            // disappear together.
            BindingAdapters.setVisible(group, presentationShowTextFields)
            // Both layouts receive the same true flag, so the password and confirmation errors are
            // handled alike.
            setCheckError(passwordLayout, passwordError, true)
            setCheckError(confirmLayout, passwordConfirmError, true)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Variable id 125 is routed to the state setter and 195 to the view model setter. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        if (125 == variableId) {
            setViewModelState(value as CreatePasswordViewModel.Presentation?)
        }
        else if (195 == variableId) {
            setViewModel(value as CreatePasswordViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Stores the state in mViewModelState, marks bit 0x1, notifies property 125 and schedules
     * executeBindings.
     */
    override fun setViewModelState(presentation: CreatePasswordViewModel.Presentation?) {
        this.mViewModelState = presentation
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Marks bit 0x2, which neither block in executeBindings tests, so setting the view model alone
     * changes no view.
     */
    override fun setViewModel(viewModel: CreatePasswordViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        /**
         * Assigns layout view ids to slots 11–15 of the array that mapBindings fills.
         */
        val INDEXES_BY_VIEW_ID = SparseIntArray()

        init {
            INDEXES_BY_VIEW_ID.put(R.id.tv_title_password, 11)
            INDEXES_BY_VIEW_ID.put(R.id.tv_subtitle_password, 12)
            INDEXES_BY_VIEW_ID.put(R.id.tv_tips_title, 13)
            INDEXES_BY_VIEW_ID.put(R.id.guideline_left, 14)
            INDEXES_BY_VIEW_ID.put(R.id.guideline_right, 15)
        }
    }

}
