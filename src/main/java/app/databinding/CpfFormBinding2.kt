/*
 * Binds the CPF entry form: a masked text field, a submit button and three tappable texts, driven
 * by a form presentation and a registration view model. Setting either variable sets a dirty bit
 * and requests a rebind. executeBindings applies the presentation's text, error, loading and
 * visibility values, and installs the listeners only on a full rebind. Taps return through
 * onClick, keyed by the integer each ClickHandler was built with. Typed text is written back into
 * the presentation's cpf by the inverse listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsEvent
import callback.ClickHandler
import app.onboarding.RegisterViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setEnableUnderline
import app.ui.binding3.setInputMask
import app.ui.binding3.setOnActionDone
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout
import onboarding.CpfViewModel.CpfPresentation

/**
 * The 0 passed to the superclass means there are no observed local fields, which is why
 * onFieldChange returns false. Slot 8, the group, is not passed up and is kept in textFieldsGroup
 * instead.
 */
class CpfFormBinding2 private constructor(component: DataBindingComponent?, view: View, os: Array<out Any?>) : SignInFormBinding(component, view, 0, os[7] as ProgressButton, os[1] as ConstraintLayout, (os[10] as ConstraintLayout), (os[3] as EditText), (os[13] as Guideline), (os[14] as Guideline), os[0] as NestedScrollView, (os[2] as TextInputLayout), (os[12] as TextView), (os[4] as TextView), (os[6] as TextView), (os[11] as TextView), (os[5] as TextView), (os[9] as TextView)), ClickHandler.Listener {
    val textFieldsGroup: Group
    /**
     * Bits are 0x1 for the form model, 0x2 for the user model and 0x4 for a full rebind from
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 alone reruns both blocks, because the presentation block tests the mask 0x5.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
                dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId)  {
            125 -> setFormModel(variable as CpfPresentation?)
            195 -> setUserModel(variable as RegisterViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    override fun setFormModel(FormModel: CpfPresentation?) {
        this.mFormModel = FormModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * No block in executeBindings tests 0x2, so a new user model changes nothing on screen and is
     * read only when a click arrives. Example: a copy of 0x2 gives 0x2 and 0x5 = 0, and 0x2 and
     * 0x4 = 0.
     */
    override fun setUserModel(UserModel: RegisterViewModel?) {
        this.mUserModel = UserModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
            /**
             * Ids of views without expressions, mapped to slots 9 to 14 of the 15-slot array. This
             * layout has no includes.
             */
            val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds  = SparseIntArray().apply {
                put(R.id.tv_title_data_person, 9)
                put(R.id.container_privacy, 10)
                put(R.id.tv_separator, 11)
                put(R.id.tv_end_policy_info, 12)
                put(R.id.guideline_left, 13)
                put(R.id.guideline_right, 14)
            }
        }
    }
    constructor(c:DataBindingComponent?, view: View) :
            this(c, view, mapBindings(c, view, 15, null, sViewsWithIds))
    /**
     * Handler ids do not follow the field names. Ids 1 (the keyboard done action) and 5 (the
     * submit button) both submit the CPF. Ids 2 (title) and 3 (footer) open the terms screen, and
     * id 4 (subtitle) opens the privacy screen. Each case does nothing when the user model, or the
     * control it needs, is null.
     */
    public override fun onClick(sourceView: Int, clickedView: View?) {
        when (sourceView) {
            1 -> {
                val userModelRegisterCpfControl = this.userModel
                if  (userModelRegisterCpfControl != null) {
                        val p = userModelRegisterCpfControl.registerCpfControl
                        if  (p != null) {
                                p.submitCpf()
                        }
                }
            }
            2 -> {
                val userModelRegisterCpfControl = this.userModel
                if  (userModelRegisterCpfControl != null) {
                        userModelRegisterCpfControl.analytics.trackEvent(AnalyticsEvent.ONBOARDING_TERMCONDITIONS_OPEN_CLICK)
                        userModelRegisterCpfControl.screenEvents.pending(RegisterViewModel.Screen.OpenTermsScreen)
                }
            }
            3 -> {
                val userModelRegisterCpfControl = this.userModel
                if  (userModelRegisterCpfControl != null) {
                        userModelRegisterCpfControl.analytics.trackEvent(AnalyticsEvent.ONBOARDING_TERMCONDITIONS_OPEN_CLICK)
                        userModelRegisterCpfControl.screenEvents.pending(RegisterViewModel.Screen.OpenTermsScreen)
                }
            }
            4 -> {
                val userModelRegisterCpfControl = this.userModel
                if  (userModelRegisterCpfControl != null) {
                        userModelRegisterCpfControl.analytics.trackEvent(AnalyticsEvent.ONBOARDING_PRIVACY_OPEN_CLICK)
                        userModelRegisterCpfControl.screenEvents.pending(RegisterViewModel.Screen.OpenPrivacyScreen)
                }
            }
            5 -> {
                val userModelRegisterCpfControl = this.userModel
                if  (userModelRegisterCpfControl != null) {
                        val p = userModelRegisterCpfControl.registerCpfControl
                        if  (p != null) {
                                p.submitCpf()
                        }
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock before formModel is read, so a setter that
     * runs mid-bind leaves a bit for the next pass.
     */
    override fun executeBindings() {
            var dirtyFlagsCopy: Long = 0.toLong()
        synchronized(this) {
                dirtyFlagsCopy = dirtyFlags
                dirtyFlags = 0
        }
        val cpfPresentation = this.formModel
                // These defaults stand when formModel is null: no error, hidden fields,
                // showValidButton false, null text and not loading.
                var cpfPresentationCpfFieldError: String? = null
                var cpfPresentationShowValidButton = false
                var cpfPresentationShowTextFields = false
                var cpfPresentationCpf: String? = null
                var cpfPresentationLoading = false
                var dataBindingIsLoadingBoolean4 = false 
            if  ((dirtyFlagsCopy and 0x5) != 0L) {
                    if  (cpfPresentation != null) {
                            cpfPresentationCpfFieldError = cpfPresentation.cpfFieldError
                            cpfPresentationShowValidButton = cpfPresentation.showValidButton
                            cpfPresentationShowTextFields = cpfPresentation.showTextFields
                            cpfPresentationCpf = cpfPresentation.cpf
                            cpfPresentationLoading = cpfPresentation.loading
                    }
                    // Computed outside the null check, so a null presentation yields true and
                    // leaves the button and field enabled. Example: loading = true gives false,
                    // which disables both the submit button and the field while setLoading(true)
                    // runs on the button.
                    dataBindingIsLoadingBoolean4 = !cpfPresentationLoading
            }
            if  ((dirtyFlagsCopy and 0x5) != 0L) {
                    submitButton.isEnabled = dataBindingIsLoadingBoolean4
                    submitButton.setLoading(cpfPresentationLoading)
                    submitButton.applyEnabledAlpha(cpfPresentationShowValidButton)
                    emailField.isEnabled = dataBindingIsLoadingBoolean4
                    TextViewBindingAdapter.setText(emailField, cpfPresentationCpf)
                    BindingAdapters.setVisible(textFieldsGroup, cpfPresentationShowTextFields)
            setCheckError(inputLayout, cpfPresentationCpfFieldError, false)
            }
            // Click handlers, the CPF input mask, the done action and the text watcher are
            // installed only on a full rebind, not on each presentation change.
            if  ((dirtyFlagsCopy and 0x4L) != 0L) {
                    BindingAdapters.setOnClick(submitButton, callbackOnClick)
                    BindingAdapters.hideKeyboardOnTouch(contentLayout, true)
                    emailField.setInputMask(InputMask.CPF)
                    emailField.setOnActionDone(callbackOnClick3)
            // Only the text-changed inverse listener is passed; the before, on and after watchers
            // are null.
            TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, textInverseListener)
                    BindingAdapters.setOnClick(titleText, callbackOnClick2)
                    BindingAdapters.setOnClick(subtitleText, callbackOnClick6)
                    setEnableUnderline(subtitleText, true)
                    BindingAdapters.setOnClick(footerText, callbackOnClick5)
                    setEnableUnderline(footerText, true)
            }
        }
        val callbackOnClick: View.OnClickListener = ClickHandler(this, 5)
        /**
         * The write-back half of the CPF field: it reads the field's current text and stores it in
         * formModel.cpf. It sets no dirty bit, so nothing is pushed back to the field from here.
         * With a null formModel the typed text is dropped.
         */
        var textInverseListener: InverseBindingListener = object : InverseBindingListener  {
            override fun onChange() {
                val estado = formModel
                val localFormModelCpf = TextViewBindingAdapter.getTextString(emailField)
                if (estado != null)  {
                        estado.cpf = localFormModelCpf
                }
            }
        }
        val callbackOnClick3: View.OnClickListener = ClickHandler(this, 1)
        val callbackOnClick6: View.OnClickListener = ClickHandler(this, 4)
        val callbackOnClick5: View.OnClickListener = ClickHandler(this, 3)
        val callbackOnClick2: View.OnClickListener = ClickHandler(this, 2)
    /**
     * textFieldsGroup is taken from slot 8 here because it is not passed to the superclass. Its
     * tag and the tags of the other bound views are cleared before the first full bind is
     * scheduled.
     */
    init  {
            submitButton.setTag(null)
            contentLayout.setTag(null)
            emailField.setTag(null)
            textFieldsGroup  = (os[8] as Group)
            textFieldsGroup.setTag(null)
            scrollView.setTag(null)
            inputLayout.setTag(null)
            titleText.setTag(null)
            subtitleText.setTag(null)
            footerText.setTag(null)
            setRootTag(view)
            invalidateAll()
    }
}
