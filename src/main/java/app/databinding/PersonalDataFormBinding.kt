/*
 * Two-way binds a form of six text inputs and their TextInputLayouts to a FormPresentation and a
 * hasErrors flag. Setters store a value and set a dirty bit: bit 1 for hasErrors, bit 2 for the
 * form data and bit 4 for the one-time setup of masks and watchers, which invalidateAll requests.
 * executeBindings reads and clears those bits under a lock, then writes the form's text, error
 * messages, license visibility and the enabled state into the views. In the other direction, five
 * InverseBindingListener watchers copy edited text from the birth date, zip code, license, phone
 * and name inputs back into whichever FormPresentation is current. The CPF input is filled from
 * the form data but has no watcher.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setInputPersonalName
import app.ui.binding3.updateTextCursor
import app.userdata.presentation.FormPresentation
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import com.google.android.material.textfield.TextInputLayout

/**
 * The root is an array of views, and 12 slots are mapped: even slots 0 to 10 hold the
 * TextInputLayouts and odd slots 1 to 11 hold their edit texts, passed to the base class in its
 * own parameter order.
 */
class PersonalDataFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: Array<View>,
    bindings: Array<Any?>
) : FormFieldsBinding(
    bindingComponent,
    root[0],
    0,
    bindings[7]  as AppCompatEditText,
    bindings[9]  as AppCompatEditText,
    bindings[5]  as AppCompatEditText,
    bindings[1]  as AppCompatEditText,
    bindings[11] as AppCompatEditText,
    bindings[3]  as AppCompatEditText,
    bindings[6]  as TextInputLayout,
    bindings[8]  as TextInputLayout,
    bindings[4]  as TextInputLayout,
    bindings[0]  as TextInputLayout,
    bindings[10] as TextInputLayout,
    bindings[2]  as TextInputLayout
) {

    /**
     * No id-to-slot table is given, so mapBindings locates every one of the 12 views through its
     * binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null)
    )

    /**
     * Each watcher reads the current text of its input and writes it to the matching
     * FormPresentation property; if no form data is set at that moment, the edit is dropped.
     */
    var dateWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(this@PersonalDataFormBinding.birthDateInput)
            val formData: FormPresentation? = this@PersonalDataFormBinding.formData
            if (formData != null) {
                formData.birthDate = text
            }
        }
    }
    /**
     * Copies zip code edits into formData.zipCode.
     */
    var zipWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(this@PersonalDataFormBinding.zipCodeInput)
            val formData: FormPresentation? = this@PersonalDataFormBinding.formData
            if (formData != null) {
                formData.zipCode = text
            }
        }
    }
    /**
     * Copies license edits into formData.license, the only input with a watcher but no input mask.
     */
    var licenseWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(this@PersonalDataFormBinding.licenseInput)
            val formData: FormPresentation? = this@PersonalDataFormBinding.formData
            if (formData != null) {
                formData.license = text
            }
        }
    }
    /**
     * Copies phone edits into formData.phoneNumber.
     */
    var phoneWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(this@PersonalDataFormBinding.phoneInput)
            val formData: FormPresentation? = this@PersonalDataFormBinding.formData
            if (formData != null) {
                formData.phoneNumber = text
            }
        }
    }
    /**
     * Copies name edits into formData.name.
     */
    var nameWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(this@PersonalDataFormBinding.nameInput)
            val formData: FormPresentation? = this@PersonalDataFormBinding.formData
            if (formData != null) {
                formData.name = text
            }
        }
    }
    /**
     * Set to -1 here, then replaced by 4 in init's invalidateAll; every other access happens
     * inside synchronized(this).
     */
    var dirtyFlags: Long = -1L


    init {
        this.birthDateInput.tag = null
        this.zipCodeInput.tag = null
        this.licenseInput.tag = null
        this.cpfInput.tag = null
        this.phoneInput.tag = null
        this.nameInput.tag = null
        this.birthDateLayout.tag = null
        this.zipCodeLayout.tag = null
        this.licenseLayout.tag = null
        this.cpfLayout.tag = null
        this.phoneLayout.tag = null
        this.nameLayout.tag = null
        this.setRootTag(root)
        // Queues the first pass, so masks and watchers are attached before any variable arrives.
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized((this)) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 requests the one-time mask and watcher setup.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Id 48 is hasErrors and 51 is the form data; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            48 -> setHasErrors((variable as Boolean?))
            51 -> setFormData((variable as FormPresentation?))
            else -> return false
        }
        return true
    }

    public override fun onFieldChange(fieldId: Int, fieldHandler: Any?, fieldType: Int): Boolean = false

    override fun setHasErrors(value: Boolean?) {
        hasErrors = value
        synchronized(this) {
            // In executeBindings, bit 1 matches only mask 5, so changing hasErrors updates nothing
            // but the enabled state of four inputs.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    override fun setFormData(value: FormPresentation?) {
        formData = value
        synchronized(this) {
            // Bit 2 matches mask 6, which rewrites all texts and errors and the license
            // visibility.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        var license : String? = null
        var formData : FormPresentation? = null
        var hasErrors : Boolean? = null
        var name : String? = null
        var cpf: String? = null
        var nameTextError: String? = null
        var zipCode : String? = null
        var birthDate : String? = null
        var birthDateTextError : String? = null
        var zipCodeTextError : String? = null
        var phoneNumber : String? = null
        var phoneNumberTextError : String? = null
        var enabled = false
        var licenseVisible = false
        // The flags are taken and cleared together under the lock, so a setter called while views
        // are being updated queues another pass and its change is not lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        hasErrors = this.hasErrors
        formData = this.formData
        if ((dirtyFlagsLocal and 5L) != 0L) {
            // enabled takes the unboxed hasErrors value directly, and safeUnbox maps null to
            // false, so a null flag disables the four inputs.
            enabled = ViewDataBinding.safeUnbox(hasErrors)
        }
        if ((dirtyFlagsLocal and 6L) != 0L) {
            // With null form data every text and error stays null, so the views below are set to
            // empty text and no error.
            if (formData != null) {
                cpf = formData.cpf
                name = formData.name
                zipCodeTextError = formData.zipCodeTextError
                zipCode = formData.zipCode
                birthDateTextError = formData.birthDateTextError
                birthDate = formData.birthDate
                phoneNumberTextError = formData.phoneNumberTextError
                phoneNumber = formData.phoneNumber
                nameTextError = formData.nameTextError
                license = formData.license
            }
            // The license layout is hidden only for an empty string: "" gives false, while "ABC",
            // a null license or null form data gives true.
            licenseVisible = !(license?.isEmpty() ?: false)
        }

        if ((dirtyFlagsLocal and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.birthDateInput, birthDate)
            // updateTextCursor runs after setText on the birth date, zip, phone and name inputs,
            // but not after setText on the license or CPF inputs.
            this.birthDateInput.updateTextCursor()
            TextViewBindingAdapter.setText(this.zipCodeInput, zipCode)
            this.zipCodeInput.updateTextCursor()
            TextViewBindingAdapter.setText(this.licenseInput, license)
            TextViewBindingAdapter.setText(this.cpfInput, cpf)
            TextViewBindingAdapter.setText(this.phoneInput, phoneNumber)

            this.phoneInput.updateTextCursor()
            TextViewBindingAdapter.setText(this.nameInput, name)
            this.nameInput.updateTextCursor()
            // setCheckError receives true as its third argument for all four error layouts; the
            // CPF and license layouts get no error text from this binding.
            setCheckError(this.birthDateLayout, birthDateTextError, true)
            setCheckError(this.zipCodeLayout, zipCodeTextError, true)

            BindingAdapters.setVisible(this.licenseLayout, licenseVisible)
            setCheckError(this.phoneLayout, phoneNumberTextError, true)
            setCheckError(this.nameLayout, nameTextError, true)
        }
        if ((dirtyFlagsLocal and 5L) != 0L)  {
            // Only these four inputs follow hasErrors; the CPF and license inputs keep their
            // enabled state.
            this.birthDateInput.isEnabled = enabled
            this.zipCodeInput.isEnabled = enabled
            this.phoneInput.isEnabled = enabled
            this.nameInput.isEnabled = enabled
        }
        // On the first pass, bit 4 also matches mask 6, so the texts above are written before
        // these watchers are attached, and that first write is not copied back into the form data.
        if ((dirtyFlagsLocal and 4L) != 0L) {
            this.birthDateInput.setInputMask(InputMask.DATE)
            TextViewBindingAdapter.setTextWatcher(this.birthDateInput, null, null, null, dateWatcher)
            this.zipCodeInput.setInputMask(InputMask.ZIP_CODE)
            TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, null, null, null, zipWatcher)
            TextViewBindingAdapter.setTextWatcher(this.licenseInput, null, null, null, licenseWatcher)
            this.phoneInput.setInputMask(InputMask.MOBILE_PHONE)
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher)
            // The name input gets setInputPersonalName with true instead of an InputMask.
            setInputPersonalName(this.nameInput, true)
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher)
        }
    }
}
