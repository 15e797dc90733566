/*
 * Binds a scrollable form of ten text inputs, each inside a `TextInputLayout`, plus a submit
 * button to three variables. The route state is read only when submit is clicked, the presentation
 * supplies each field's text and error message, and the form state's `valid` flag enables submit.
 * The setters mark dirty bits 0x1, 0x2 and 0x4, and `invalidateAll` sets 0x8 for one-time setup.
 * That setup attaches the click listener, the loading state, date input masks and text watchers.
 * Each watcher's inverse listener writes typed text back into one property of the current
 * presentation. `executeBindings` snapshots the bits, copies presentation fields into locals and
 * pushes text, errors and the enabled state to the views. On click, a `UserDataForm` is built from
 * the route state's controls and queued as an effect.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.ocr.form.DriverFormViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.userdata.review.UserDataReviewViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.UserDataForm
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout

class UserDataFormBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : RegistrationFormBinding2(bindingComponent, root, 0,
        bindings[23] as ProgressButton?,
        bindings[1] as ConstraintLayout?,
        bindings[8] as AppCompatEditText?,
        bindings[12] as AppCompatEditText?,
        bindings[14] as AppCompatEditText?,
        bindings[22] as AppCompatEditText?,
        bindings[18] as AppCompatEditText?,
        bindings[10] as AppCompatEditText?,
        bindings[4] as AppCompatEditText?,
        bindings[20] as AppCompatEditText?,
        bindings[6] as AppCompatEditText?,
        bindings[16] as AppCompatEditText?,
        bindings[34] as Guideline?,
        bindings[35] as Guideline?,
        bindings[27] as AppCompatImageView?,
        bindings[33] as AppCompatImageView?,
        bindings[29] as AppCompatImageView?,
        bindings[31] as AppCompatImageView?,
        bindings[0] as NestedScrollView?,
        bindings[7] as TextInputLayout?,
        bindings[11] as TextInputLayout?,
        bindings[13] as TextInputLayout?,
        bindings[21] as TextInputLayout?,
        bindings[17] as TextInputLayout?,
        bindings[9] as TextInputLayout?,
        bindings[3] as TextInputLayout?,
        bindings[19] as TextInputLayout?,
        bindings[5] as TextInputLayout?,
        bindings[15] as TextInputLayout?,
        bindings[2] as AppCompatTextView?,
        bindings[25] as AppCompatTextView?,
        bindings[24] as AppCompatTextView?,
        bindings[26] as AppCompatTextView?,
        bindings[32] as AppCompatTextView?,
        bindings[28] as AppCompatTextView?,
        bindings[30] as AppCompatTextView?), ClickHandler.Listener {
    // Bit 0x1 is route state, 0x2 presentation, 0x4 form state and 0x8 full setup. The initial -1
    // is replaced by 0x8 in init.
    var mDirtyFlags: Long = -1
    // Copies `nameInput`'s text into the presentation's `birthdate`, the same pairing
    // `executeBindings` uses to fill `nameInput`. If no presentation is set, the typed text is
    // dropped.
    var birthDateListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(nameInput)
            val presentationLink = mAddressState
            presentationLink?.birthdate = textString
        }
    }
    // Pairs `documentInput` with `category`, in both directions.
    var motherNameListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(documentInput)
            val presentationLink = mAddressState
            presentationLink?.category = textString
        }
    }
    // Pairs `phoneInput` with `cnh`.
    var licenseListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(phoneInput)
            val presentationLink = mAddressState
            presentationLink?.cnh = textString
        }
    }
    // Pairs `emailInput` with `cnhSecurity`.
    var licenseCodeListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(emailInput)
            val presentationLink = mAddressState
            presentationLink?.cnhSecurity = textString
        }
    }
    // Pairs `zipInput` with `firstLicence`. This input also gets a date mask.
    var firstLicenseDateListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(zipInput)
            val presentationLink = mAddressState
            presentationLink?.firstLicence = textString
        }
    }
    // Pairs `streetInput` with `motherName`, while its error layout shows `parentsTextError`.
    var licenseStateListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(streetInput)
            val presentationLink = mAddressState
            presentationLink?.motherName = textString
        }
    }
    // Pairs `numberInput` with `rg`.
    var rgListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(numberInput)
            val presentationLink = mAddressState
            presentationLink?.rg = textString
        }
    }
    // Pairs `complementInput` with `ufCnh`.
    var licenseTypeListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(complementInput)
            val presentationLink = mAddressState
            presentationLink?.ufCnh = textString
        }
    }
    // Pairs `neighborhoodInput` with `ufRg`.
    var rgStateListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(neighborhoodInput)
            val presentationLink = mAddressState
            presentationLink?.ufRg = textString
        }
    }
    // Pairs `cityInput` with `validate`. This input also gets a date mask.
    var licenseDueDateListener = object : InverseBindingListener {
        override fun onChange() {
            val textString: String = TextViewBindingAdapter.getTextString(cityInput)
            val presentationLink = mAddressState
            presentationLink?.validate = textString
        }
    }

    // The only click callback. `onClick` does not check the source id, so any new callback added
    // here must also add a branch there.
    val mCallbackO1: View.OnClickListener

    // Views located through layout tags have those tags cleared, and `setRootTag` attaches this
    // binding to the root.
    init {
        submitButton.tag = null
        container.tag = null
        nameInput.tag = null
        documentInput.tag = null
        phoneInput.tag = null
        emailInput.tag = null
        zipInput.tag = null
        streetInput.tag = null
        numberInput.tag = null
        complementInput.tag = null
        neighborhoodInput.tag = null
        cityInput.tag = null
        scrollView.tag = null
        nameLayout.tag = null
        documentLayout.tag = null
        phoneLayout.tag = null
        emailLayout.tag = null
        zipLayout.tag = null
        streetLayout.tag = null
        numberLayout.tag = null
        complementLayout.tag = null
        neighborhoodLayout.tag = null
        cityLayout.tag = null
        errorText.tag = null
        setRootTag(root)
        // listeners
        mCallbackO1 = ClickHandler(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) {
            return true
        } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, yet the first pass still refreshes the text and enabled state. This
            // works because 0x8 & 0xa and 0x8 & 0xc are both non-zero.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Id 195 is the route state, 94 the presentation and 125 the form state. Any other id returns
    // false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (195 == variableId) {
            setRouteState(variable as UserDataReviewViewModel?)
        } else if (94 == variableId) {
            setAddressState(variable as DriverFormViewModel.OcrFormPresentation?)
        } else if (125 == variableId) {
            setContactState(variable as DriverFormViewModel.FormState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Bit 0x1 is never tested in `executeBindings`, because the route state is only read inside
    // `onClick`.
    override fun setRouteState(routeState: UserDataReviewViewModel?) {
        this.mRouteState = routeState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setAddressState(addressState: DriverFormViewModel.OcrFormPresentation?) {
        this.mAddressState = addressState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    override fun setContactState(contactState: DriverFormViewModel.FormState?) {
        this.mContactState = contactState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during the pass leaves a non-zero value and triggers another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var addressStateValidate: String?
        var addressStateUfCnhTextError: String?
        var addressStateParentsTextError: String?
        var addressStateName: String?
        var addressStateBirthdateTextError: String?
        var addressStateValidateTextError: String?
        var addressStateFirstLicence: String?
        var addressStateCategoryTextError: String?
        var addressStateCnhTextError: String?
        var addressStateCnh: String?
        var addressStateCnhSecurity: String?
        var addressStateFirstLicenceTextError: String?
        var addressStateUfRgTextError: String?
        var addressStateRg: String?
        var addressStateCategory: String?
        var addressStateUfCnh: String?
        var addressStateBirthdate: String?
        var addressStateMotherName: String?
        var addressStateRgTextError: String?
        var addressStateUfRg: String?
        var addressStateCnhSecurityTextError: String?
        val addressState = mAddressState
        // With no form state set, this stays false, so the submit button is disabled whenever the
        // contact branch runs.
        var contactStateValid = false
        val contactState = mContactState
        // 0xa is 0x2 | 0x8: the presentation is re-read when it is replaced or on full
        // invalidation. For example, after only `setAddressState`, the flags are 0x2, and 0x2 &
        // 0xa = 0x2, so the fields are pushed.
        val addressStateDirtyFlags = dirtyFlags and 0xaL
        if (addressStateDirtyFlags != 0L) {
            // A null presentation sets every local to null, which blanks all ten inputs and their
            // errors on this pass.
            if (addressState != null) {
                // read addressState.validate
                addressStateValidate = addressState.validate
                // read addressState.ufCnhTextError
                addressStateUfCnhTextError = addressState.ufCnhTextError
                // read addressState.parentsTextError
                addressStateParentsTextError = addressState.parentsTextError
                // read addressState.name
                addressStateName = addressState.name
                // read addressState.birthdateTextError
                addressStateBirthdateTextError = addressState.birthdateTextError
                // read addressState.validateTextError
                addressStateValidateTextError = addressState.validateTextError
                // read addressState.firstLicence
                addressStateFirstLicence = addressState.firstLicence
                // read addressState.categoryTextError
                addressStateCategoryTextError = addressState.categoryTextError
                // read addressState.cnhTextError
                addressStateCnhTextError = addressState.cnhTextError
                // read addressState.cnh
                addressStateCnh = addressState.cnh
                // read addressState.cnhSecurity
                addressStateCnhSecurity = addressState.cnhSecurity
                // read addressState.firstLicenceTextError
                addressStateFirstLicenceTextError = addressState.firstLicenceTextError
                // read addressState.ufRgTextError
                addressStateUfRgTextError = addressState.ufRgTextError
                // read addressState.rg
                addressStateRg = addressState.rg
                // read addressState.category
                addressStateCategory = addressState.category
                // read addressState.ufCnh
                addressStateUfCnh = addressState.ufCnh
                // read addressState.birthdate
                addressStateBirthdate = addressState.birthdate
                // read addressState.motherName
                addressStateMotherName = addressState.motherName
                // read addressState.rgTextError
                addressStateRgTextError = addressState.rgTextError
                // read addressState.ufRg
                addressStateUfRg = addressState.ufRg
                // read addressState.cnhSecurityTextError
                addressStateCnhSecurityTextError = addressState.cnhSecurityTextError
            } else {
                addressStateValidate = null
                addressStateUfCnhTextError = null
                addressStateParentsTextError = null
                addressStateName = null
                addressStateBirthdateTextError = null
                addressStateValidateTextError = null
                addressStateFirstLicence = null
                addressStateCategoryTextError = null
                addressStateCnhTextError = null
                addressStateCnh = null
                addressStateCnhSecurity = null
                addressStateFirstLicenceTextError = null
                addressStateUfRgTextError = null
                addressStateRg = null
                addressStateCategory = null
                addressStateUfCnh = null
                addressStateBirthdate = null
                addressStateMotherName = null
                addressStateRgTextError = null
                addressStateUfRg = null
                addressStateCnhSecurityTextError = null
            }
        }
        else {
            // These nulls are never used, because the view updates below are guarded by the same
            // mask.
            addressStateValidate = null
            addressStateUfCnhTextError = null
            addressStateParentsTextError = null
            addressStateName = null
            addressStateBirthdateTextError = null
            addressStateValidateTextError = null
            addressStateFirstLicence = null
            addressStateCategoryTextError = null
            addressStateCnhTextError = null
            addressStateCnh = null
            addressStateCnhSecurity = null
            addressStateFirstLicenceTextError = null
            addressStateUfRgTextError = null
            addressStateRg = null
            addressStateCategory = null
            addressStateUfCnh = null
            addressStateBirthdate = null
            addressStateMotherName = null
            addressStateRgTextError = null
            addressStateUfRg = null
            addressStateCnhSecurityTextError = null
        }
        // 0xc is 0x4 | 0x8. `valid` is read only on a rebind, and `onFieldChange` observes
        // nothing, so a change inside the same form state shows only after it is set again.
        val contactStateDirtyFlags = dirtyFlags and 0xcL
        if (contactStateDirtyFlags != 0L) {
            if (contactState != null) {
                // read contactState.valid
                contactStateValid = contactState.valid
            }
        }
        // One-time setup that runs only after `invalidateAll`: the click listener, the loading
        // state, date masks on the three date fields, and a watcher on each of the ten inputs.
        if (dirtyFlags and 0x8L != 0L) {
            BindingAdapters.setOnClick(submitButton, mCallbackO1)
            BindingAdapters.setLoading(container, true)
            nameInput.setInputMask(InputMask.DATE)
            // Only the inverse listener is passed, so each edit calls its `onChange` and writes
            // that input's text back into the presentation.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, birthDateListener)
            TextViewBindingAdapter.setTextWatcher(documentInput, null, null, null, motherNameListener)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, licenseListener)
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, licenseCodeListener)
            zipInput.setInputMask(InputMask.DATE)
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, firstLicenseDateListener)
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, licenseStateListener)
            TextViewBindingAdapter.setTextWatcher(numberInput, null, null, null, rgListener)
            TextViewBindingAdapter.setTextWatcher(complementInput, null, null, null, licenseTypeListener)
            TextViewBindingAdapter.setTextWatcher(neighborhoodInput, null, null, null, rgStateListener)
            cityInput.setInputMask(InputMask.DATE)
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, licenseDueDateListener)
        }
        if (contactStateDirtyFlags != 0L) {
            // The enabled flag is set both directly on the view and through the adapter, with the
            // same value.
            submitButton.isEnabled = contactStateValid
            BindingAdapters.setEnabled(submitButton, contactStateValid)
        }
        if (addressStateDirtyFlags != 0L) {
            // `TextViewBindingAdapter.setText` leaves a view untouched when its content already
            // matches. Because of that, the watchers' write-back does not loop back into another
            // edit.
            TextViewBindingAdapter.setText(nameInput, addressStateBirthdate)
            TextViewBindingAdapter.setText(documentInput, addressStateCategory)
            TextViewBindingAdapter.setText(phoneInput, addressStateCnh)
            TextViewBindingAdapter.setText(emailInput, addressStateCnhSecurity)
            TextViewBindingAdapter.setText(zipInput, addressStateFirstLicence)
            TextViewBindingAdapter.setText(streetInput, addressStateMotherName)
            TextViewBindingAdapter.setText(numberInput, addressStateRg)
            TextViewBindingAdapter.setText(complementInput, addressStateUfCnh)
            TextViewBindingAdapter.setText(neighborhoodInput, addressStateUfRg)
            TextViewBindingAdapter.setText(cityInput, addressStateValidate)
            // Each layout shows the presentation's error string for its field. The pairings must
            // stay aligned with the text mapping above.
            setCheckError(nameLayout, addressStateBirthdateTextError, true)
            setCheckError(documentLayout, addressStateCategoryTextError, true)
            setCheckError(phoneLayout, addressStateCnhTextError, true)
            setCheckError(emailLayout, addressStateCnhSecurityTextError, true)
            setCheckError(zipLayout, addressStateFirstLicenceTextError, true)
            setCheckError(streetLayout, addressStateParentsTextError, true)
            setCheckError(numberLayout, addressStateRgTextError, true)
            setCheckError(complementLayout, addressStateUfCnhTextError, true)
            setCheckError(neighborhoodLayout, addressStateUfRgTextError, true)
            setCheckError(cityLayout, addressStateValidateTextError, true)
            // `errorText` displays the presentation's `name` value.
            TextViewBindingAdapter.setText(errorText, addressStateName)
        }
    }

    // Listener Stub Implementations
    override fun onClick(sourceId: Int, callbackArg: View) {
        // The form is built from the route state's own controls and not from the bound
        // presentation. If no route state is set, the click does nothing.
        val routeState = mRouteState
        if (routeState != null) {
            // Validation is reset before the field values are gathered and the effect is queued.
            routeState.onResetValidation()
            val effects = routeState.effects

            val form = UserDataForm().apply {
                // `currentPresentation()` is called again for each field instead of once, and each
                // value is taken from whatever that call returns.
                birthDate = routeState.ocrUserDataReviewControl.currentPresentation().birthdate
                motherName = routeState.ocrUserDataReviewControl.currentPresentation().motherName
                // Gender and the `pis` value come from two separate controls, not from the OCR
                // presentation.
                gender = routeState.userGenderControl.getGenderName()
                rg = routeState.ocrUserDataReviewControl.currentPresentation().rg
                rgState = routeState.ocrUserDataReviewControl.currentPresentation().ufRg
                pis = routeState.selriViaControl.stateValue.fieldValue
                license = routeState.ocrUserDataReviewControl.currentPresentation().cnh
                licenseCode = routeState.ocrUserDataReviewControl.currentPresentation().cnhSecurity
                licenseDueDate = routeState.ocrUserDataReviewControl.currentPresentation().validate
                firstLicenseDate = routeState.ocrUserDataReviewControl.currentPresentation().firstLicence
                licenseState = routeState.ocrUserDataReviewControl.currentPresentation().ufCnh
                licenseType = routeState.ocrUserDataReviewControl.currentPresentation().category
            }
            // The filled form is handed off through `effects.pending` as a `FinishUserRegister`
            // effect.
            effects.pending(UserDataReviewViewModel.UiEffect.FinishUserRegister(form))
        }
    }

    companion object {
        /**
         * Maps layout ids to slots 24–35 for untagged views: titles, tooltips and guidelines.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_title, 24)
            sViewsWithIds.put(R.id.tv_sub_title, 25)
            sViewsWithIds.put(R.id.tv_tooltip_birthdate, 26)
            sViewsWithIds.put(R.id.iv_tooltip_birthdate, 27)
            sViewsWithIds.put(R.id.tv_tooltip_parents, 28)
            sViewsWithIds.put(R.id.iv_tooltip_parents, 29)
            sViewsWithIds.put(R.id.tv_tooltip_validate, 30)
            sViewsWithIds.put(R.id.iv_tooltip_validate, 31)
            sViewsWithIds.put(R.id.tv_tooltip_first_licence, 32)
            sViewsWithIds.put(R.id.iv_tooltip_first_licence, 33)
            sViewsWithIds.put(R.id.guideline_left, 34)
            sViewsWithIds.put(R.id.guideline_right, 35)
        }
    }
}
