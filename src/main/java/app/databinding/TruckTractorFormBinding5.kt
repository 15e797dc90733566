/*
 * Binds a truck-tractor registration form of seven text fields to three variables. A state model
 * supplies every field's text and error message. A validation state's valid flag drives the submit
 * button. A registration view model is used only when the button is clicked. Each setter ORs one
 * bit into dirtyFlags and requests a rebind; executeBindings copies and clears the bits, refreshes
 * texts and errors for 0x2, refreshes the button for 0x4, and installs listeners and input
 * settings on a full rebind. Inverse-binding listeners write typed text back into the state model,
 * and a click reaches handleClick, which assembles and publishes a TruckTractorForm.
 */
package app.databinding

import android.util.SparseIntArray
import app.registration.TruckRegisterViewModel
import app.brirelio.TruckFormViewModel
import callback.ClickHandler
import br.com.dalderia.R

/**
 * ClickHandler.Listener lets mCallback deliver the submit button's click to handleClick.
 */
class TruckTractorFormBinding5 : InputFormBinding2, ClickHandler.Listener  {

    /**
     * Each of the seven listeners below reads its field's text with getTextString and stores it in
     * the matching property of mStateModel. They read mStateModel at each change, so they always
     * write into the current object, and when it is null the typed text is not stored.
     */
    val axleCountChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(axleCountField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.axleCount = newValue
            }
        }
    }

    /**
     * countyCodeField's text is stored as countyCode. handleClick later copies that value into
     * countyPlate through the OCR control's form.
     */
    val countyCodeChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countyCodeField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.countyCode = newValue
            }
        }
    }

    /**
     * truckBrandField's text is stored as truckBrand. handleClick later copies that value into
     * tractorModel.
     */
    val truckBrandChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(truckBrandField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.truckBrand = newValue
            }
        }
    }

    /**
     * The value stored here is the field's text after the all-caps, mask and input-type settings
     * applied in executeBindings.
     */
    val truckPlateChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(truckPlateField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.truckPlate = newValue
            }
        }
    }

    /**
     * renavam and renavamState are written by separate listeners, so each field updates only its
     * own property.
     */
    val renavamChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renavamField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.renavam = newValue
            }
        }
    }

    val renavamStateChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(renavamStateField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.renavamState = newValue
            }
        }
    }

    /**
     * The weight value is shown and stored as text only; handleClick does not copy it into the
     * TruckTractorForm.
     */
    val weightChangeListener: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightField)
            val stateModel = mStateModel
            if (stateModel != null) {
                stateModel.weight = newValue
            }
        }
    }

    // 0x1: formViewModel, 0x2: stateModel, 0x4: errorModel, 0x8: full rebind
    var dirtyFlags: Long = -0x1

    // OnClickListener of the submit button
    val mCallback: android.view.View.OnClickListener

    /**
     * mapBindings fills 23 slots. Slots 17 to 22 (the titles, the image and the guidelines) come
     * from sViewsWithIds by view id, and the rest come from binding tags.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View): this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            23,
            null,
            sViewsWithIds
        )
    )

    /**
     * Slots are passed by position, so their order must follow the superclass's parameter order.
     * The casts are to nullable types, so an empty slot arrives as null, and the 0 registers no
     * observed fields.
     */
    private constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0,
        bindings[16] as br.com.dalderia.presentation.ui.custom.view.ProgressButton?,
        bindings[1] as androidx.constraintlayout.widget.ConstraintLayout?,
        bindings[11] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[13] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[7] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[3] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[5] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[15] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[9] as androidx.appcompat.widget.AppCompatEditText?,
        bindings[21] as androidx.constraintlayout.widget.Guideline?,
        bindings[22] as androidx.constraintlayout.widget.Guideline?,
        bindings[19] as androidx.appcompat.widget.AppCompatImageView?,
        bindings[0] as androidx.core.widget.NestedScrollView?,
        bindings[10] as com.google.android.material.textfield.TextInputLayout?,
        bindings[12] as com.google.android.material.textfield.TextInputLayout?,
        bindings[6] as com.google.android.material.textfield.TextInputLayout?,
        bindings[2] as com.google.android.material.textfield.TextInputLayout?,
        bindings[4] as com.google.android.material.textfield.TextInputLayout?,
        bindings[14] as com.google.android.material.textfield.TextInputLayout?,
        bindings[8] as com.google.android.material.textfield.TextInputLayout?,
        bindings[18] as androidx.appcompat.widget.AppCompatTextView?,
        bindings[17] as androidx.appcompat.widget.AppCompatTextView?,
        bindings[20] as androidx.appcompat.widget.AppCompatTextView?)
    {
        // Tags are cleared only for the tagged views in slots 0 to 16. The id-mapped views in
        // slots 17 to 22 keep theirs.
        this.submitButton.tag = null
        this.rootLayout.tag = null
        this.axleCountField.tag = null
        this.countyCodeField.tag = null
        this.truckBrandField.tag = null
        this.truckPlateField.tag = null
        this.renavamField.tag = null
        this.renavamStateField.tag = null
        this.weightField.tag = null
        this.scrollView.tag = null
        this.axleCountLayout.tag = null
        this.countyCodeLayout.tag = null
        this.truckBrandLayout.tag = null
        this.truckPlateLayout.tag = null
        this.renavamLayout.tag = null
        this.renavamStateLayout.tag = null
        this.weightLayout.tag = null
        // setRootTag ties this binding to the root view so it can be retrieved from it.
        setRootTag(root)
        // listeners
        mCallback = ClickHandler(this, 1)
        // This call sets the full-rebind bit. Without it, the click listener, text watchers and
        // plate settings would never be applied.
        invalidateAll()
    }

    override
    fun invalidateAll() {
        synchronized(this) {
            // 0x8 alone suffices, because every branch of executeBindings tests 0x8 together with
            // its own bit.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override
    /**
     * Stays true until executeBindings clears the flags, even when the only bit is 0x1, which
     * changes no view.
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
     * Three ids map to the three setters, and any other id returns false. A non-null value of the
     * wrong type throws ClassCastException on the cast.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (195 == variableId) {
            setFormViewModel(variable as TruckRegisterViewModel?)
        }
        else if (94 == variableId) {
            setStateModel(variable as TruckFormViewModel.OcrTruckFormPresentation?)
        }
        else if (125 == variableId) {
            setErrorModel(variable as TruckFormViewModel.ValidationState?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override
    /**
     * No observed fields are registered. Edits inside the state or validation objects therefore
     * never trigger a rebind by themselves; the matching setter has to be called again.
     */
    public fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override
    public fun executeBindings() {
        var showValidButtonVar: Boolean
        var axleCountVar: String?
        var countyCodeVar: String?
        var truckBrandVar: String?
        var truckPlateVar: String?
        var renavamVar: String?
        var renavamStateVar: String?
        var weightVar: String?
        var axleCountErrorVar: String?
        var countyCodeErrorVar: String?
        var truckBrandErrorVar: String?
        var truckPlateErrorVar: String?
        var renavamErrorVar: String?
        var renavamStateErrorVar: String?
        var weightErrorVar: String?
        var dirtyFlagsLocal: Long = 0
        // Copying and clearing under the setters' lock keeps a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        showValidButtonVar = false
        axleCountVar= null
        countyCodeVar= null
        truckBrandVar= null
        truckPlateVar= null
        renavamVar= null
        renavamStateVar= null
        weightVar= null
        axleCountErrorVar= null
        countyCodeErrorVar= null
        truckBrandErrorVar= null
        truckPlateErrorVar= null
        renavamErrorVar= null
        renavamStateErrorVar= null
        weightErrorVar= null
        // Both variables are read once, so this pass works from one consistent pair of objects.
        val viewModelFormState = mStateModel
        val viewModelFormValidationState = mErrorModel

        // 0xa means a new state model (0x2) or a full rebind (0x8). The state model supplies both
        // the texts and the error messages. When it is null, all fourteen values stay null and are
        // passed as null to setText and setCheckError below.
        if ((dirtyFlagsLocal and 0xaL) != 0L && viewModelFormState != null) {
            weightVar = viewModelFormState.weight
            weightErrorVar = viewModelFormState.weightTextError
            renavamErrorVar = viewModelFormState.renavamTextError
            renavamStateErrorVar = viewModelFormState.renavamStateTextError
            truckPlateVar = viewModelFormState.truckPlate
            axleCountErrorVar = viewModelFormState.axleCountTextError
            renavamStateVar = viewModelFormState.renavamState
            countyCodeVar = viewModelFormState.countyCode
            renavamVar = viewModelFormState.renavam
            truckBrandErrorVar = viewModelFormState.truckBrandTextError
            truckPlateErrorVar = viewModelFormState.truckPlateTextError
            countyCodeErrorVar = viewModelFormState.countyCodeTextError
            truckBrandVar = viewModelFormState.truckBrand
            axleCountVar = viewModelFormState.axleCount
        }
        // 0xc means a new validation state (0x4) or a full rebind (0x8), and only valid is read.
        // Example: setErrorModel alone leaves flags at 0x4; 0x4 and 0xa gives 0, so the texts are
        // skipped and only the button is refreshed.
        if ((dirtyFlagsLocal and 0xcL) != 0L && viewModelFormValidationState != null) {
            showValidButtonVar = viewModelFormValidationState.valid
        }
        // Runs only after invalidateAll. It installs the click listener and one text watcher per
        // field, each watcher calling its inverse listener on every change. Because this runs
        // before the setText calls below, the initial texts already pass through the listeners.
        if ((dirtyFlagsLocal and 0x8L) != 0L) {
            app.ui.binding3.BindingAdapters.setOnClickListener(this.submitButton, mCallback)
            // setDisableClipping is applied to rootLayout once, on the full rebind only.
            app.ui.binding3.BindingAdapters.setDisableClipping(this.rootLayout, true)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.axleCountField, null, null, null, axleCountChangeListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countyCodeField, null, null, null, countyCodeChangeListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.truckBrandField, null, null, null, truckBrandChangeListener)
            // truckPlateField gets all caps, the PLATE mask and TEXT_AND_NUMBER input. These are
            // applied once here and are not revisited on later passes.
            app.ui.binding3.setAllCaps(this.truckPlateField, true)
            app.binding.InputBindingAdapters.setInputMask(this.truckPlateField, br.com.dalderia.presentation.beagle.designsystem.attr.InputMask.PLATE)
            app.ui.binding3.setInputType(this.truckPlateField, br.com.dalderia.presentation.beagle.designsystem.attr.InputType.TEXT_AND_NUMBER)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.truckPlateField, null, null, null, truckPlateChangeListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renavamField, null, null, null, renavamChangeListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.renavamStateField, null, null, null, renavamStateChangeListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightField, null, null, null, weightChangeListener)
        }
        // The same valid value both enables the button and sets its visibility state. With a null
        // validation state, it is false.
        if ((dirtyFlagsLocal and 0xcL) != 0L) {
            this.submitButton.isEnabled = showValidButtonVar
            app.ui.binding3.BindingAdapters.setVisibilityState(this.submitButton, showValidButtonVar)
        }
        // setText leaves a field alone when its contents already match, so text echoed back by an
        // inverse listener does not reset the cursor.
        if ((dirtyFlagsLocal and 0xaL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.axleCountField, axleCountVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countyCodeField, countyCodeVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.truckBrandField, truckBrandVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.truckPlateField, truckPlateVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renavamField, renavamVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renavamStateField, renavamStateVar)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightField, weightVar)
            // Each layout gets the error text of the field it wraps. A null error is passed as it
            // is.
            app.ui.binding3.setCheckError(this.axleCountLayout, axleCountErrorVar, true)
            app.ui.binding3.setCheckError(this.countyCodeLayout, countyCodeErrorVar, true)
            app.ui.binding3.setCheckError(this.truckBrandLayout, truckBrandErrorVar, true)
            app.ui.binding3.setCheckError(this.truckPlateLayout, truckPlateErrorVar, true)
            app.ui.binding3.setCheckError(this.renavamLayout, renavamErrorVar, true)
            app.ui.binding3.setCheckError(this.renavamStateLayout, renavamStateErrorVar, true)
            app.ui.binding3.setCheckError(this.weightLayout, weightErrorVar, true)
        }
    }

    // Builds the truck tractor form from the collected data and opens the vehicle step
    override fun handleClick(callbackId: Int, sourceView: android.view.View?) {
        // Does nothing when mFormViewModel is null. The steps run in a fixed order: resetState,
        // post ShowVehicleEvent, put trailerRegisterControl in register mode, then read current
        // values and publish the form. Every value read below therefore reflects whatever those
        // earlier calls left behind.
        val viewModel = mFormViewModel
        if (viewModel != null) {
            viewModel.resetState()
            viewModel.actionEvents.setValue(TruckRegisterViewModel.TruckRegisterAction.ShowVehicleEvent)
            viewModel.trailerRegisterControl.isRegisterMode = true
            // The truckTractorForm holder is captured first. It receives the new form only after
            // every field below has been filled.
            val viewModelTruckTractorFormData = viewModel.truckTractorForm
            val localTruckForm = br.com.dalderia.domain.model.freight.TruckTractorForm()
            // The CPF, CNPJ and name fields come from each field control's
            // currentState().fieldValue, one control per property.
            localTruckForm.anttCpf = viewModel.truckAnttCpfControl.currentState().fieldValue
            localTruckForm.anttName = viewModel.truckAnttNameControl.currentState().fieldValue
            localTruckForm.crlvCnpj = viewModel.truckCrlvCnpjControl.currentState().fieldValue
            localTruckForm.crlvCpf = viewModel.truckCrlvCpfControl.currentState().fieldValue
            localTruckForm.anttCnpj = viewModel.truckAnttCnpjControl.currentState().fieldValue
            localTruckForm.anttCorporateName = viewModel.truckCorporateNameControl.currentState().fieldValue
            // getCurrentForm() is called again for each of these five values. countyCode is stored
            // as countyPlate and truckBrand as tractorModel.
            localTruckForm.plateNumber = viewModel.truckTractorOcrControl.getCurrentForm().truckPlate
            localTruckForm.renavam = viewModel.truckTractorOcrControl.getCurrentForm().renavam
            localTruckForm.renavamState = viewModel.truckTractorOcrControl.getCurrentForm().renavamState
            localTruckForm.countyPlate = viewModel.truckTractorOcrControl.getCurrentForm().countyCode
            localTruckForm.tractorModel = viewModel.truckTractorOcrControl.getCurrentForm().truckBrand
            viewModelTruckTractorFormData.setValue(localTruckForm)
        }
    }

    override
    /**
     * Marks 0x4. On the next pass, only the submit button's enabled state and visibility are
     * refreshed.
     */
    fun setErrorModel(ErrorModel: TruckFormViewModel.ValidationState?) {
        this.mErrorModel = ErrorModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override
    /**
     * Marks 0x2. On the next pass, all seven texts and error messages are rewritten from this
     * object. From then on, typed text is written into it by the inverse listeners.
     */
    fun setStateModel(StateModel: TruckFormViewModel.OcrTruckFormPresentation?) {
        this.mStateModel = StateModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(94)
        super.requestRebind()
    }

    override
    /**
     * Marks 0x1, which no branch of executeBindings tests. The view model is read only when
     * handleClick runs.
     */
    fun setFormViewModel(FormViewModel: TruckRegisterViewModel?) {
        this.mFormViewModel = FormViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // These six views carry no binding tag, so they are located by id into slots 17 to 22.
            sViewsWithIds.put(R.id.tv_title, 17)
            sViewsWithIds.put(R.id.tv_sub_title, 18)
            sViewsWithIds.put(R.id.iv_truck_tractor, 19)
            sViewsWithIds.put(R.id.tv_truck_tractor, 20)
            sViewsWithIds.put(R.id.guideline_left, 21)
            sViewsWithIds.put(R.id.guideline_right, 22)
        }
    }
}
