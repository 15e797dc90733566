/*
 * Binds a truck composition form: a ProgressButton, a list container, a scroll view and an
 * included spinner layout (SpinnerFormBinding as includedHeader). Three variables feed it, each
 * with its own dirty bit: truck filter (id 125, 0x2), truck state (id 195, 0x4) and plate list (id
 * 165, 0x8). Bit 0x10 means a full rebind. executeBindings pushes title, hint, button state,
 * options and the selected index into the header, then runs the header's own bindings. A spinner
 * choice flows through onItemSelected into selectOption on trailerRenavamStateControl, and a
 * submit tap goes through onValidateState to validateContract.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.lifecycle.LifecycleOwner
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import callback.ValidatedClickHandler
import app.presentation.model.PresentationTrailerForm
import app.freight.register.SyriRioViewModel
import app.freight.register.CompositionTypeListener
import app.freight.register.TruckTrailerViewModel
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

open class FreightCompositionBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
)
    : TruckListBinding(component, view, 1,
        bindings[2] as ProgressButton,
        bindings[1] as ConstraintLayout,
        bindings[4] as Guideline,
        bindings[5] as Guideline,
        bindings[0] as NestedScrollView,
        bindings[3] as SpinnerFormBinding), ValidatedClickHandler.OnClickListener, ClickHandler.Listener {

    /**
     * Six binding slots: 4 and 5 are the guidelines named in viewsWithIds, and slot 3 is filled by
     * the include declared in INCLUDED_LAYOUTS.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDED_LAYOUTS, viewsWithIds))

    // Bit set of changed variables; 0x10 requests a full rebind
    var dirtyFlags: Long = -1L
    val spinnerListener: MaterialSpinner.SpinnerSelectionListener
    val clickListener: View.OnClickListener

    companion object {

        private val INCLUDED_LAYOUTS: IncludedLayouts = IncludedLayouts(6)

        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view at index 1 includes view_material_spinner_title, bound as index 3. The
            // includedHeader cast depends on that index.
            INCLUDED_LAYOUTS.setIncludes(1,
                arrayOf(
                    "view_material_spinner_title"
                ),
                intArrayOf(3),
                intArrayOf(
                    R.layout.view_material_spinner_title
                ))
            viewsWithIds.put(R.id.guideline_left, 4)
            viewsWithIds.put(R.id.guideline_right, 5)
        }
    }


    /**
     * setContainedBinding makes this binding the parent of includedHeader before the first
     * invalidateAll, which also invalidates the header.
     */
    init {
        submitButton.setTag(null)
        listContainer.setTag(null)
        listScroll.setTag(null)
        setContainedBinding(includedHeader)
        setRootTag(view)
        // The spinner handler uses callback id 1 and the submit handler uses id 2. Neither
        // onItemSelected nor onClick looks at the id.
        spinnerListener = ValidatedClickHandler(this, 1)
        clickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * Reads mTruckState at tap time and validates its trailerRenavamStateControl; a null state
     * skips validation entirely.
     */
    private fun onValidateState(){
        mTruckState?.let { viewModel ->
            validateContract(viewModel.trailerRenavamStateControl, CompositionTypeListener(viewModel))
        }
    }
    
    /**
     * A missing selection sets the state to INVALID and sends an Empty event. CompositionTypeListener
     * runs only after VALID is set, and it receives the composition type and the chosen option.
     */
    private fun validateContract(contractViewModel : SyriRioViewModel, validated: CompositionTypeListener){
        contractViewModel.selectedOption()?.let { optionSelected ->
            contractViewModel.trackConfirmation(Validator.ValidationError.VALID)
            validated.invoke(contractViewModel.compositionType, optionSelected)
        } ?: kotlin.run {
            contractViewModel.trackConfirmation(Validator.ValidationError.INVALID)
            contractViewModel.events.send(SyriRioViewModel.SyriRioEvent.Empty)
        }
    }

    final override fun onClick(callbackId: Int, view: View?) {
        // Nothing happens while mTruckState is null.
        onValidateState()
    }

    /**
     * Passes only the position on and ignores name; nothing happens if either the state or its
     * control is null.
     */
    final override fun onItemSelected(callbackId: Int, position: Int, name: String?){
        mTruckState?.let { viewModel ->
            viewModel.trailerRenavamStateControl?.let { contractModel ->
                contractModel.selectOption(position)
            }
        }
    }


    /**
     * Sets 16 (0x10, the full-rebind bit) and invalidates the header too, so both rebind on the
     * next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Also reports pending work when only the header is dirty; the header is checked after the
     * lock is released.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Passes the same lifecycle owner to the header so both bindings share it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for any id other than 125, 195 and 165, which tells the caller the variable is
     * not in this layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variable: Int, variableValue: Any?): Boolean  {
        var validateState = true
        when(variable){
            125 -> setTruckFilter(variableValue as PresentationTrailerForm?)
            195 -> setTruckState(variableValue as TruckTrailerViewModel?)
            165 -> setPlateList(variableValue as List<String>?)
            else -> validateState = false
        }
        return validateState
    }

    public override fun onFieldChange(
        index: Int,
        fieldObject: Any?,
        fieldId: Int
    ): Boolean {
        // Index 0 is the included header, so its change notifications are routed to
        // onChangeFooterNav.
        when (index) {
            0 -> return onChangeFooterNav(
                fieldObject as SpinnerFormBinding?,
                fieldId
            )
            else -> return false
        }
    }

    private fun onChangeFooterNav(
        footerBinding: SpinnerFormBinding?,
        fieldId: Int
    ): Boolean {
        // In data binding, field id 0 means every field changed. That case ORs in bit 0x1 and
        // returns true; any specific field id returns false.
        when(fieldId){
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    public override fun executeBindings() {
        // Reads and clears the flags in one locked step, so bits set by setters during this pass
        // survive for the next one.
        val containerState: Long = synchronized(this){
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val filter = mTruckFilter
        val state = mTruckState
        val options = mPlateList
        // Stays null unless the state bit is set and a control exists, and in that case
        // setSelectedIndex receives null.
        var satelliteState: Int? = null

        // 0x12 is the mTruckFilter bit 0x2 or the full rebind 0x10. The masks 0x14 (mTruckState) and
        // 0x18 (mPlateList) follow the same pattern.
        val filterDirty = containerState and 0x12L
        val headerText: String?
        val subHeaderText: String?
        val bindingState: Boolean
        // A dirty but null filter clears the header text and disables the button. For example,
        // setTruckFilter(null) gives flags 0x2, so filterDirty is 0x2 and the submit button is
        // disabled with null hint and value.
        if (filterDirty != 0L && filter != null) {
            subHeaderText = filter.hint
            headerText = filter.title
            bindingState = filter.isValidButton
        } else {
            subHeaderText = null
            headerText = null
            bindingState = false
        }

        val stateDirty = containerState and 0x14L
        if (stateDirty != 0L) {
            val contractViewModel = state?.trailerRenavamStateControl
            if (contractViewModel != null) {
                satelliteState = contractViewModel.selectedIndex
            }
        }

        val optionsDirty = containerState and 0x18L
        
        // Listeners and the container's enabled state are set only on a full rebind, which happens
        // after each invalidateAll and not on ordinary variable changes.
        if ((containerState and 0x10L) != 0L) {
            BindingAdapters.setOnClick(submitButton, clickListener)
            BindingAdapters.setEnabled(listContainer, true)
            includedHeader.setSelectionListener(spinnerListener)
        }

        if (filterDirty != 0L) {
            submitButton.setButtonEnabled(bindingState)
            includedHeader.setHint(subHeaderText)
            includedHeader.setValue(headerText)
        }

        if (optionsDirty != 0L) {
            // The list is handed over as-is, including null.
            includedHeader.setOptions(options)
        }

        if (stateDirty != 0L) {
            includedHeader.setSelectedIndex(satelliteState)
        }

        // Runs the header's pending bindings right after its setters, so the new values reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(includedHeader)
    }



    /**
     * Each setter stores its value, ORs in its own bit, notifies its BR id and requests a rebind.
     * Several setters called in a row therefore merge into one executeBindings pass.
     */
    override fun setTruckFilter(fillContent: PresentationTrailerForm?){
        this.mTruckFilter = fillContent
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setTruckState(newTruck: TruckTrailerViewModel?){
        this.mTruckState = newTruck
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setPlateList(newPlate : List<String>?){
        this.mPlateList = newPlate
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(165)
        super.requestRebind()
    }

}
