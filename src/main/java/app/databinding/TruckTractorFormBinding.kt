/*
 * Binds a ten-field vehicle registration form to an OCR form presentation, a validation state, a
 * message string and a trailer view model. Each setter stores its variable, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose bits were set. Typing flows the other way: each text
 * listener copies one input's text into one property of registrationState. The submit click reads
 * the view model's OCR review data, writes it into the first trailer, second trailer or dolly
 * form, and then advances the presentation.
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
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout
import ocr.truck.OcrTruckTrailerViewModel.OcrTruckTrailerFormPresentation
import ocr.truck.OcrTruckTrailerViewModel.FormValidationState
import app.ui.binding3.BindingAdapters
import app.binding.InputBindingAdapters
import callback.ClickHandler
import app.freight.register.TruckTrailerViewModel

/**
 * The third superclass argument, 0, means no observable fields are tracked, which is why
 * onFieldChange has nothing to handle. Slots 24 to 28 of the bindings array are located through
 * viewIndexes.
 */
open class TruckTractorFormBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : RegistrationFormBinding(
    component,
    view,
    0,
    bindings[23] as ProgressButton?,
    bindings[1] as ConstraintLayout?,
    bindings[18] as AppCompatEditText?,
    bindings[12] as AppCompatEditText?,
    bindings[14] as AppCompatEditText?,
    bindings[20] as AppCompatEditText?,
    bindings[8] as AppCompatEditText?,
    bindings[4] as AppCompatEditText?,
    bindings[6] as AppCompatEditText?,
    bindings[22] as AppCompatEditText?,
    bindings[16] as AppCompatEditText?,
    bindings[10] as AppCompatEditText?,
    bindings[27] as Guideline?,
    bindings[28] as Guideline?,
    bindings[26] as AppCompatImageView?,
    bindings[0] as NestedScrollView?,
    bindings[17] as TextInputLayout?,
    bindings[11] as TextInputLayout?,
    bindings[13] as TextInputLayout?,
    bindings[19] as TextInputLayout?,
    bindings[7] as TextInputLayout?,
    bindings[3] as TextInputLayout?,
    bindings[5] as TextInputLayout?,
    bindings[21] as TextInputLayout?,
    bindings[15] as TextInputLayout?,
    bindings[9] as TextInputLayout?,
    bindings[25] as AppCompatTextView?,
    bindings[24] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?
), ClickHandler.Listener {

    /**
     * Each listener below is installed as a text watcher on the first full bind and runs on every
     * edit. It reads the current text of one input and stores it in one property of
     * registrationState. When registrationState is null, the edit is not stored anywhere. This one
     * sends nameInput text to axleCount.
     */
    val notesTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(nameInput)
            registrationState?.let { it ->
                it.axleCount = textString
            }
        }
    }
    /**
     * Sends emailInput text to bodywork.
     */
    val streetTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(emailInput)
            registrationState?.let { it ->
                it.bodywork = textString
            }
        }
    }
    /**
     * Sends phoneInput text to capacity.
     */
    val numberTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(phoneInput)
            registrationState?.let { it ->
                it.capacity = textString
            }
        }
    }
    /**
     * Sends documentInput text to countyCode.
     */
    val plateTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(documentInput)
            registrationState?.let { it ->
                it.countyCode = textString
            }
        }
    }
    /**
     * Sends birthInput text to truckBrand.
     */
    val brandTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(birthInput)
            registrationState?.let { it ->
                it.truckBrand = textString
            }
        }
    }
    /**
     * Sends passwordInput text to truckPlate. This is the input that executeBindings gives the
     * plate mask.
     */
    val modelTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(passwordInput)
            registrationState?.let { it ->
                it.truckPlate = textString
            }
        }
    }
    /**
     * Sends confirmPasswordInput text to renavam.
     */
    val colorTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(confirmPasswordInput)
            registrationState?.let { it ->
                it.renavam = textString
            }
        }
    }
    /**
     * Sends addressInput text to renavamState.
     */
    val yearTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(addressInput)
            registrationState?.let { it ->
                it.renavamState = textString
            }
        }
    }
    /**
     * Sends cityInput text to weight.
     */
    val chassisTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(cityInput)
            registrationState?.let { it ->
                it.weight = textString
            }
        }
    }
    /**
     * Sends stateInput text to type.
     */
    val stateTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(stateInput)
            registrationState?.let { it ->
                it.type = textString
            }
        }
    }
    /**
     * Pending-update bits are 1 for registrationItem, 2 for registrationState, 4 for message, 8
     * for registrationType, and 16 for one-time setup plus every group. The starting -1 is
     * replaced by 16 when init calls invalidateAll. Every read and write happens under
     * synchronized(this), so a setter running during executeBindings cannot lose its bit.
     */
    var dirtyFlags = -1L

    /**
     * Built in init as ClickHandler with id 1, which forwards button clicks to onClick. onClick
     * ignores the id because this is the only handler.
     */
    val clickListener: View.OnClickListener

    /**
     * mapBindings walks the view tree and fills a 29-slot array. It uses viewIndexes for views
     * that carry no binding expression.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 29, null, viewIndexes)
    )

    /**
     * Runs after the superclass has stored the views. The tags that located the bound views are
     * cleared, and the binding is attached to the root view. invalidateAll then schedules the
     * first full bind, which installs listeners and input settings.
     */
    init {
        this.submitButton.setTag(null)
        this.formLayout.setTag(null)
        this.nameInput.setTag(null)
        this.emailInput.setTag(null)
        this.phoneInput.setTag(null)
        this.documentInput.setTag(null)
        this.birthInput.setTag(null)
        this.passwordInput.setTag(null)
        this.confirmPasswordInput.setTag(null)
        this.addressInput.setTag(null)
        this.cityInput.setTag(null)
        this.stateInput.setTag(null)
        this.scrollView.setTag(null)
        this.nameLayout.setTag(null)
        this.emailLayout.setTag(null)
        this.phoneLayout.setTag(null)
        this.documentLayout.setTag(null)
        this.birthLayout.setTag(null)
        this.passwordLayout.setTag(null)
        this.confirmPasswordLayout.setTag(null)
        this.addressLayout.setTag(null)
        this.cityLayout.setTag(null)
        this.stateLayout.setTag(null)
        this.errorText.setTag(null)
        setRootTag(view)
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    // Copies the form values into the form of the current composition step and advances the presentation.
    final override fun onClick(id: Int, view: View) {
        // Nothing happens when registrationItem is null. The form data comes from
        // trailerOcrDataReviewControl, not from registrationState. Only plate, renavam, county
        // code, renavam state, brand and capacity are copied; axle count, bodywork, weight and
        // type are not.
        registrationItem?.let { vModel ->
            vModel.resetDialog()
            val formPresentation = vModel.trailerOcrDataReviewControl.getFormPresentation()
            // The ordinal is shifted by one. Ordinal 0 selects the first trailer form, 1 the
            // second trailer form and 2 the dolly form. A null value or any higher ordinal matches
            // no branch, and no form is written.
            when (vModel.compositionTypeEvents.value?.ordinal?.inc()) {
                1 -> vModel.trailerOneForm.setValue(
                    vModel.getTrailerOneForm().copy(
                        plateNumber = formPresentation.truckPlate,
                        renavam = formPresentation.renavam,
                        countyPlate = formPresentation.countyCode,
                        renavamState = formPresentation.renavamState,
                        tractorModel = formPresentation.truckBrand,
                        capacity = formPresentation.capacity,
                    )
                )
                2 -> vModel.trailerTwoForm.setValue(
                    vModel.getTrailerTwoForm().copy(
                        plateNumber = formPresentation.truckPlate,
                        renavam = formPresentation.renavam,
                        countyPlate = formPresentation.countyCode,
                        renavamState = formPresentation.renavamState,
                        tractorModel = formPresentation.truckBrand,
                        capacity = formPresentation.capacity,
                    )
                )
                3 -> vModel.dollyForm.setValue(
                    vModel.getDollyForm().copy(
                        plateNumber = formPresentation.truckPlate,
                        renavam = formPresentation.renavam,
                        countyPlate = formPresentation.countyCode,
                        renavamState = formPresentation.renavamState,
                        tractorModel = formPresentation.truckBrand,
                        capacity = formPresentation.capacity,
                    )
                )
            }

            // Uses the same step selection as above, and a null presentation falls back to a
            // default TrailerPresentation. isValidButton is true only when the step just filled
            // equals compositionType. For example, if compositionType has ordinal 1, the button
            // becomes valid only after the second-trailer step. The first two steps also enable
            // the next one.
            when (vModel.compositionTypeEvents.value?.ordinal?.inc()) {
                1 -> vModel.presentation.setValue(
                    (vModel.presentation.value ?: TruckTrailerViewModel.TrailerPresentation()).copy(
                        isValidButton = vModel.compositionType == vModel.compositionTypeEvents.value,
                        showRegisterTrailerOne = true,
                        enableTrailerTwo = true,
                    )
                )
                2 -> vModel.presentation.setValue(
                    (vModel.presentation.value ?: TruckTrailerViewModel.TrailerPresentation()).copy(
                        isValidButton = vModel.compositionType == vModel.compositionTypeEvents.value,
                        showRegisterTrailerTwo = true,
                        enableDolly = true,
                    )
                )
                3 -> vModel.presentation.setValue(
                    (vModel.presentation.value ?: TruckTrailerViewModel.TrailerPresentation()).copy(
                        isValidButton = vModel.compositionType == vModel.compositionTypeEvents.value,
                        showRegisterDolly = true,
                    )
                )
            }
            // These two lines run on every click with a view model, even when no branch above
            // matched.
            vModel.dialogEvents.setValue(TruckTrailerViewModel.DialogEvent.DialogConfirmed)
            vModel.isRegisterMode = true
        }
    }

    /**
     * Takes and clears the dirty bits in one locked step, so setters running meanwhile leave bits
     * for the next pass instead of losing them. Every group mask includes bit 16, so the first
     * pass after invalidateAll refreshes everything. Later passes refresh only the groups whose
     * variable changed.
     */
    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val registrationState =
            registrationState
        val message = message

        val registrationType =
            registrationType
        // 0x12 is bit 16 plus bit 2. For example, after only setRegistrationState, flags is 2:
        // this group runs, while the message and button groups are skipped.
        val stateFlags = flags and 0x12L
        var name: String? = null
        var nameError: String? = null
        var email: String? = null
        var emailError: String? = null
        var phone: String? = null
        var phoneError: String? = null
        var document: String? = null
        var documentError: String? = null
        var birth: String? = null
        var birthError: String? = null
        var password: String? = null
        var passwordError: String? = null
        var confirmPassword: String? = null
        var confirmPasswordError: String? = null
        var address: String? = null
        var addressError: String? = null
        var city: String? = null
        var cityError: String? = null
        var state: String? = null
        var stateError: String? = null

        // If registrationState is null while its bit is set, every text and error local stays
        // null, and those nulls are still passed to the views below.
        if (stateFlags != 0L && registrationState != null) {
            phoneError = registrationState.capacityTextError
            city = registrationState.weight
            email = registrationState.bodywork
            stateError = registrationState.typeTextError
            cityError = registrationState.weightTextError
            confirmPasswordError = registrationState.renavamTextError
            addressError = registrationState.renavamStateTextError
            password = registrationState.truckPlate
            phone = registrationState.capacity
            nameError = registrationState.axleCountTextError
            address = registrationState.renavamState
            emailError = registrationState.bodyworkTextError
            state = registrationState.type
            document = registrationState.countyCode
            confirmPassword = registrationState.renavam
            birthError = registrationState.truckBrandTextError
            passwordError = registrationState.truckPlateTextError
            documentError = registrationState.countyCodeTextError
            birth = registrationState.truckBrand
            name = registrationState.axleCount
        }

        // 0x14 covers message (bit 4) and 0x18 covers registrationType (bit 8), each together with
        // setup bit 16.
        val messageFlags = flags and 0x14L
        val typeFlags = flags and 0x18L
        var enabled = false
        // A null registrationType leaves enabled false.
        if (typeFlags != 0L && registrationType != null) {
            enabled = registrationType.valid
        }

        // Runs only when bit 16 is set, that is, on the first pass after invalidateAll. The click
        // listener, the text watchers and the plate input settings are applied here and not on
        // ordinary rebinds.
        if ((flags and 0x10L) != 0L) {
            BindingAdapters.setClickListener(this.submitButton, this.clickListener)
            BindingAdapters.setEnabledAlpha(this.formLayout, true)
            TextViewBindingAdapter.setTextWatcher(
                this.nameInput,
                null,
                null,
                null,
                this.notesTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.emailInput,
                null,
                null,
                null,
                this.streetTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.phoneInput,
                null,
                null,
                null,
                this.numberTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.documentInput,
                null,
                null,
                null,
                this.plateTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.birthInput,
                null,
                null,
                null,
                this.brandTextListener
            )
            // Only passwordInput, which feeds truckPlate, gets forced capitals, the PLATE mask and
            // the TEXT_AND_NUMBER input type.
            InputBindingAdapters.setAllCaps(this.passwordInput, true)

            InputBindingAdapters.setInputMask(this.passwordInput, InputMask.PLATE)
            InputBindingAdapters.setInputType(this.passwordInput, InputType.TEXT_AND_NUMBER)
            TextViewBindingAdapter.setTextWatcher(
                this.passwordInput,
                null,
                null,
                null,
                this.modelTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.confirmPasswordInput,
                null,
                null,
                null,
                this.colorTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.addressInput,
                null,
                null,
                null,
                this.yearTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.cityInput,
                null,
                null,
                null,
                this.chassisTextListener
            )
            TextViewBindingAdapter.setTextWatcher(
                this.stateInput,
                null,
                null,
                null,
                this.stateTextListener
            )
        }
        // The button's enabled state follows registrationType.valid. The same value is passed to
        // setLoading.
        if (typeFlags != 0L) {
            this.submitButton.isEnabled = enabled
            BindingAdapters.setLoading(this.submitButton, enabled)
        }
        // Pushes all ten texts first, then one error message per layout. setCheckError receives
        // true for every layout.
        if (stateFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name)
            TextViewBindingAdapter.setText(this.emailInput, email)
            TextViewBindingAdapter.setText(this.phoneInput, phone)
            TextViewBindingAdapter.setText(this.documentInput, document)
            TextViewBindingAdapter.setText(this.birthInput, birth)
            TextViewBindingAdapter.setText(this.passwordInput, password)
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword)
            TextViewBindingAdapter.setText(this.addressInput, address)
            TextViewBindingAdapter.setText(this.cityInput, city)
            TextViewBindingAdapter.setText(this.stateInput, state)
            InputBindingAdapters.setCheckError(this.nameLayout, nameError, true)
            InputBindingAdapters.setCheckError(this.emailLayout, emailError, true)
            InputBindingAdapters.setCheckError(this.phoneLayout, phoneError, true)
            InputBindingAdapters.setCheckError(this.documentLayout, documentError, true)
            InputBindingAdapters.setCheckError(this.birthLayout, birthError, true)
            InputBindingAdapters.setCheckError(this.passwordLayout, passwordError, true)
            InputBindingAdapters.setCheckError(this.confirmPasswordLayout, confirmPasswordError, true)
            InputBindingAdapters.setCheckError(this.addressLayout, addressError, true)
            InputBindingAdapters.setCheckError(this.cityLayout, cityError, true)
            InputBindingAdapters.setCheckError(this.stateLayout, stateError, true)
        }
        // errorText shows message, and null is passed while no message has been set.
        if (messageFlags != 0L) {
            TextViewBindingAdapter.setText(this.errorText, message)
        }
    }

    /**
     * Returns true while any bit is set, including right after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Replaces the pending bits with 16 instead of adding to them. Because every group mask
     * contains 16, the next pass redraws everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Each setter stores its variable, sets its own bit, notifies observers with the id that
     * setVariable maps back to it, and requests a rebind.
     */
    override fun setRegistrationState(registrationState: OcrTruckTrailerFormPresentation?) {
        this.registrationState = registrationState
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    override fun setRegistrationType(registrationType: FormValidationState?) {
        this.registrationType = registrationType
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setMessage(message: String?) {
        this.message = message
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(192)
        super.requestRebind()
    }

    /**
     * Bit 1 appears in no mask used by executeBindings, so setting the view model changes nothing
     * on screen. onClick reads it when the button is clicked.
     */
    override fun setRegistrationItem(registrationItem: TruckTrailerViewModel?) {
        this.registrationItem = registrationItem
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Dispatches by variable id to the matching setter and returns true. Unknown ids return false,
     * and the value is ignored. A value of the wrong type for a known id fails at the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            195 -> {
                setRegistrationItem(value as TruckTrailerViewModel?)
            }
            94 -> {
                setRegistrationState(value as OcrTruckTrailerFormPresentation?)
            }
            192 -> {
                setMessage(value as String?)
            }
            125 -> {
                setRegistrationType(value as FormValidationState?)
            }
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are registered, so no field change is handled.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }


    /**
     * Views the superclass needs that have no binding expression are placed in slots 24 to 28: the
     * title, subtitle, image and both guidelines.
     */
    companion object {
        val viewIndexes: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            viewIndexes = sparseIntArray
            sparseIntArray.put(R.id.tv_title, 24)
            sparseIntArray.put(R.id.tv_sub_title, 25)
            sparseIntArray.put(R.id.iv_truck_tractor, 26)
            sparseIntArray.put(R.id.guideline_left, 27)
            sparseIntArray.put(R.id.guideline_right, 28)
        }
    }

}
