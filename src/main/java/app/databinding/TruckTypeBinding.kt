/*
 * Binds an add-truck form to a TruckAddViewModel and its Presentation state, with two includes: a
 * toolbar in slot 6 and a spinner in slot 7. The state drives the plate field, the error, the
 * button enablement and the info text. The model supplies an observed showLoading flag and a
 * LiveData of truck types that fills the spinner options. Edits write truckPlate back, spinner
 * picks replace the presentation's type, and the submit button and the done action both call
 * saveTruck. Dirty bits: 1 showLoading, 2 truckTypes, 4 spinner include, 8 toolbar include, 0x10
 * state, 0x20 model, 0x40 full invalidate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.dalderia.R
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

import com.google.android.material.textfield.TextInputLayout

import truck.add.TruckAddViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setAllCaps
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputMask
import app.ui.binding3.setInputType
import app.ui.binding3.setOnActionDone
import callback.ClickHandler
import callback.SpinnerListenerImpl

/**
 * The 4 given to the superclass is the number of observed local fields, matching ids 0 to 3 in
 * onFieldChange.
 */
class TruckTypeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ModelFormBinding(
    bindingComponent,
    root,
    4,
    bindings[1] as ConstraintLayout?,
    bindings[4] as EditText?,
    bindings[9] as Guideline?,
    bindings[10] as Guideline?,
    bindings[5] as ProgressButton?,
    bindings[8] as NestedScrollView?,
    bindings[3] as TextInputLayout?,
    bindings[2] as TextView?,
    bindings[7] as SpinnerFieldBinding?,
    bindings[6] as ToolbarBinding3?
), SpinnerListenerImpl.Listener, ClickHandler.Listener {

    // Writes the typed plate back into the UI state.
    val inverseBindingListener: InverseBindingListener = InverseBindingListener {
        // Each edit writes the plate into mModelListener directly, without a rebind; while the
        // state is null the text is not kept.
        val textString = TextViewBindingAdapter.getTextString(etPlate)
        val state = mModelListener
        if (state != null) {
            state.truckPlate = textString
        }
    }
    var mDirtyFlags = -1L
    /**
     * This listener is handed to the spinner include in executeBindings, and its selections reach
     * onSpinnerItemSelected with source id 1.
     */
    val spinnerTypeListener: SpinnerListenerImpl
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    init {
        clContainer.tag = null
        etPlate.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        submitButton.tag = null
        inputLayout.tag = null
        titleView.tag = null
        setContainedBinding(contentBinding)
        setContainedBinding(viewModelBinding)
        setRootTag(root)
        spinnerTypeListener = SpinnerListenerImpl(this, 1)
        // Source 3 is attached to the submit button and source 2 to the plate field's done action;
        // both run saveTruck.
        firstClickListener = ClickHandler(this, 3)
        secondClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    // Both click sources submit the form.
    override fun onClick(sourceId: Int, callbackArg: View?) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                val model = mModel
                if (model != null) {
                    model.saveTruck()
                }
            }
        } else {
            val model = mModel
            if (model != null) {
                model.saveTruck()
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        viewModelBinding.setLifecycleOwner(lifecycleOwner)
        contentBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending work in this binding or in either include schedules a pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (viewModelBinding.hasPendingBindings()) {
            return true
        }
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val truckAddState = mModelListener
        val truckAddViewModel = mModel
        var loading = false
        // 0x50 covers 0x10 (setModelListener) and 0x40 (invalidateAll), so a model change alone
        // leaves the state views untouched.
        val stateDirty = 0x50L and dirtyFlags
        var uiEnabled = false
        var uiError: String? = null
        var uiPlate: String? = null
        var uiShowInfo = false
        if (stateDirty != 0L) {
            var uiValid = false
            if (truckAddState != null) {
                uiEnabled = truckAddState.showValidButton
                uiValid = truckAddState.showValidButton
                uiError = truckAddState.truckPlateError
                uiPlate = truckAddState.truckPlate
            }
            // The info text is the inverse of showValidButton: when showValidButton is true it
            // hides, and with a null state uiValid stays false, so it shows.
            uiShowInfo = !uiValid
        }
        var truckTypes: List<Any?>? = null
        // 0x63 is 0x40, 0x20, 2 and 1. The inner masks split it so that 0x61 re-reads showLoading
        // and 0x62 re-reads truckTypes after a new model, after their own change, or after
        // invalidateAll.
        if ((dirtyFlags and 0x63L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val observableBoolean: ObservableBoolean? =
                    if (truckAddViewModel != null) truckAddViewModel.showLoading else null
                // Registers local field 0 on the current model's flag and swaps out any previous
                // one, so changes to it call onChangeViewModelData; a null model leaves nothing
                // observed.
                updateRegistration(0, observableBoolean)
                if (observableBoolean != null) {
                    loading = observableBoolean.get()
                }
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val liveData: LiveData<*>? =
                    if (truckAddViewModel != null) truckAddViewModel.truckTypes else null
                // A LiveData registration observes only while a lifecycle owner is set, and
                // setLifecycleOwner also passes that owner to both includes.
                updateLiveDataRegistration(1, liveData)
                if (liveData != null) {
                    // value is null until the LiveData has been set, and the unchecked cast keeps
                    // whatever list it holds.
                    truckTypes = liveData.value as List<Any?>?
                }
            }
        }
        // Setup that does not depend on the variables runs only after invalidateAll; this includes
        // the spinner listener and hint and the toolbar title.
        if ((dirtyFlags and 0x40L) != 0L) {
            BindingAdapters.setContainerFlag(clContainer, true)
            setAllCaps(etPlate, true)
            etPlate.setInputMask(InputMask.PLATE)
            setInputType(etPlate, InputType.TEXT_AND_NUMBER)
            etPlate.setOnActionDone(secondClickListener)
            TextViewBindingAdapter.setTextWatcher(
                etPlate,
                null,
                null,
                null,
                inverseBindingListener
            )
            BindingAdapters.setOnClick(submitButton, firstClickListener)
            contentBinding.setSpinnerModel(spinnerTypeListener)
            contentBinding.setHint(root.resources.getString(R.string.add_truck_type))
            viewModelBinding.setTitle(root.resources.getString(R.string.add_truck_title))
        }
        if (stateDirty != 0L) {
            TextViewBindingAdapter.setText(etPlate, uiPlate)
            submitButton.setButtonEnabled(uiEnabled)
            setCheckError(inputLayout, uiError, true)
            BindingAdapters.setVisible(titleView, uiShowInfo)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            // Loading comes from the model, not from the state, so it follows the 0x61 mask
            // instead of stateDirty.
            submitButton.setLoading(loading)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // A null list, from a missing model or an unset LiveData, is passed on as null.
            contentBinding.setOptions(truckTypes as List<String>?)
        }
        // Both includes run their pending bindings after their inputs have been set above.
        ViewDataBinding.executeBindingsOn(viewModelBinding)
        ViewDataBinding.executeBindingsOn(contentBinding)
    }

    // Stores the truck type picked in the spinner.
    override fun onSpinnerItemSelected(sourceId: Int, position: Int, item: String?) {
        // The spinner position indexes TruckType.values() directly, so position 0 picks the first
        // declared constant and a position past the last one throws. The chosen type replaces the
        // one in a copy of presentationState.
        val model = mModel
        if (model != null) {
            model.presentation.setValue(model.presentationState.copy(type = TruckType.values()[position]))
        }
    }

    /**
     * Local id 0 is the showLoading flag and 1 the truckTypes LiveData, both registered in
     * executeBindings. Id 2 is treated as the spinner include and 3 as the toolbar include.
     */
    public override fun onFieldChange(localFieldId: Int, viewModel: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelData(viewModel as ObservableBoolean?, fieldId)
            1 -> onChangeViewModelTruckTypeLiveData(viewModel as MutableLiveData<*>?, fieldId)
            2 -> onChangeContentBinding(viewModel as SpinnerFieldBinding?, fieldId)
            3 -> onChangeViewModelBinding(viewModel as ToolbarBinding3?, fieldId)
            else -> false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        viewModelBinding.invalidateAll()
        contentBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Only fieldId 0 counts; bit 1 makes the next pass re-read showLoading through the 0x61 mask.
     */
    private fun onChangeViewModelData(viewModel: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Bit 2 makes the next pass re-read truckTypes through the 0x62 mask.
     */
    private fun onChangeViewModelTruckTypeLiveData(truckType: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }

    /**
     * No mask in executeBindings tests bit 4; it keeps hasPendingBindings true until the next pass
     * clears it.
     */
    private fun onChangeContentBinding(viewModel: SpinnerFieldBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
            return true
        }
    }

    /**
     * Bit 8, like bit 4, only marks the binding as pending.
     */
    private fun onChangeViewModelBinding(viewModel: ToolbarBinding3?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
            return true
        }
    }

    override fun setModelListener(modelListener: TruckAddViewModel.Presentation?) {
        this.mModelListener = modelListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Bit 0x20 falls in both 0x61 and 0x62, so a new model re-registers both observables.
     */
    override fun setModel(model: TruckAddViewModel?) {
        this.mModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Id 125 sets the state and 195 the model; other ids return false.
     */
    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        if (125 == variableId) {
            setModelListener(viewModel as TruckAddViewModel.Presentation?)
        } else if (195 != variableId) {
            return false
        } else {
            setModel(viewModel as TruckAddViewModel?)
        }
        return true
    }

    companion object {
        /**
         * Eleven slots in all. The root at index 0 includes the toolbar into slot 6, and the
         * layout at index 1 includes the spinner into slot 7.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(11)
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("view_toolbar_gradient"),
                intArrayOf(6),
                intArrayOf(R.layout.view_toolbar_gradient)
            )
            sIncludes.setIncludes(
                1,
                arrayOf("view_default_spinner"),
                intArrayOf(7),
                intArrayOf(R.layout.view_default_spinner)
            )
            sViewsWithIds.put(R.id.scroll, 8)
            sViewsWithIds.put(R.id.guideline_left, 9)
            sViewsWithIds.put(R.id.guideline_right, 10)
        }
    }
}
