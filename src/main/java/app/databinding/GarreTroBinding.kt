/*
 * Binds a truck composition selection screen to a PresentationValidButton and a
 * TruckRegisterViewModel. The setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then shows or hides the confirm button from selectState and moves the option
 * view to the index held by formState. Picking an option stores its position and marks the state
 * valid through stateLiveData. The confirm click turns that position into a CompositionType, logs
 * an analytics event and passes the type to CompositionTypeSelected.
 */
package app.databinding

import app.ui.binding3.BindingAdapters
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.CompositionType
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.presentation.model.PresentationValidButton
import app.registration.CompositionTypeSelected
import app.registration.TruckRegisterViewModel

class GarreTroBinding private constructor(
    `$localFieldComponent`: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SelectOptionBinding(`$localFieldComponent`, root, 0, bindings[3] as ProgressButton?,
        bindings[1] as ConstraintLayout?, bindings[6] as Guideline?, bindings[7] as Guideline?,
        bindings[2] as CustomSelectOptionView?, bindings[0] as NestedScrollView?,
        bindings[5] as AppCompatTextView?, bindings[4] as AppCompatTextView?),
        ClickHandler.Listener, OptionSelectHandler.OnOptionSelectedCallback {
    /**
     * Bit 0x1 is selectState, 0x2 formState and 0x4 a full invalidation; init starts the value at
     * -1 before invalidateAll replaces it with 0x4.
     */
    var mDirtyFlags: Long
    val clickListener: View.OnClickListener
    val optionListener: CustomSelectOptionView.OptionSelectedListener

    /**
     * The view tree is mapped into eight slots with no included layouts. The private constructor
     * passes the slots to SelectOptionBinding by index, and slots 4 to 7 come from sViewsWithIds.
     */
    public constructor(`$localFieldComponent`: DataBindingComponent?, view: View) :
            this(`$localFieldComponent`, view, ViewDataBinding.mapBindings(`$localFieldComponent`, view, 8,
                    null, sViewsWithIds))

    init {
        mDirtyFlags = -1
        this.confirmButton.setTag(null)
        this.layout.setTag(null)
        this.optionView.setTag(null)
        this.scrollView.setTag(null)
        setRootTag(root)
        // listeners
        clickListener = ClickHandler(this, 2)
        // The handler ids are 1 for option selection and 2 for clicks; neither callback below
        // checks its id.
        optionListener = OptionSelectHandler(this, 1)
        invalidateAll()
    }
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    public override fun executeBindings() {
        var isTruckConfirmBtnVisible: Boolean = false
        var tractorCompositionControlSelectedIndex: Int? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // selectState
        val selectState: PresentationValidButton? = this.mSelectState
        // formState
        val formState: TruckRegisterViewModel? = this.mFormState
        // Mask 0x5 is selectState or a full invalidation, and 0x6 is formState or a full
        // invalidation. With no selectState the button stays hidden; with no formState or no
        // selection, null goes to setSelectedPosition.
        if ((dirtyFlags and 0x5L) != 0L && selectState != null) {
            // read selectState.isValidButton
            isTruckConfirmBtnVisible = selectState.isValidButton
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // read formState.tractorCompositionControl
            val formStateTractorCompositionControl = formState?.truckTractorCompositionControl
            // read formState.tractorCompositionControl.selectedIndex
            if (formStateTractorCompositionControl != null) {
                tractorCompositionControlSelectedIndex =
                        formStateTractorCompositionControl.selectedIndex
            }
        }
        // Only a full invalidation wires the click and option listeners, so later setter calls do
        // not attach them again.
        if ((dirtyFlags and 0x4L) != 0L) {
            BindingAdapters.setOnClick(confirmButton, clickListener)
            BindingAdapters.setLayoutFlag(layout, true)
            optionView.setListener(optionListener)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            BindingAdapters.setVisible(confirmButton, isTruckConfirmBtnVisible)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            optionView.setSelectedPosition(tractorCompositionControlSelectedIndex)
        }
    }
    // callback impls
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Nothing happens without formState or a selection. The index is used as a position in
        // CompositionType.values(): an index of 1 picks the second declared constant. That
        // constant's name goes into the event under EventParam.TYPE before composition.invoke
        // receives the type.
        val formState = this.mFormState
        if (formState != null) {
            val tractorCompositionControl = formState.truckTractorCompositionControl
            val composition = CompositionTypeSelected(formState)
            // confirm the selected composition type, if any
            val selectedIndex = tractorCompositionControl.selectedIndex
            val type: CompositionType? = if (selectedIndex == null) {
                null
            } else {
                CompositionType.values()[selectedIndex]
            }
            if (type != null) {
                tractorCompositionControl.analytics.trackEvent(AnalyticsEvent.VEHICLE_TRAILERMODEL_CONFIRM_CLICK,
                        mapOf(Pair(EventParam.TYPE, type.name)))
                composition.invoke(type)
            }
        }
    }
    public override fun _internalCallbackOnOptionSelected(sourceId: Int, position: Int) {
        val formState = this.mFormState
        if (formState != null) {
            val tractorCompositionControl = formState.truckTractorCompositionControl
            if (tractorCompositionControl != null) {
                // Any selection, even the same position again, marks the state valid and replaces
                // the stored index.
                tractorCompositionControl.stateLiveData.value = PresentationValidButton(true)
                // formState.tractorCompositionControl.selectedIndex = position
                tractorCompositionControl.selectedIndex = position
            }
        }
    }
    /**
     * Ids 125 and 195 map here to selectState and formState; any other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        when (variableId) {
            125 -> {
                setSelectState(variable as PresentationValidButton?)
            }
            195 -> {
                setFormState(variable as TruckRegisterViewModel?)
            }
            else -> {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public override fun setSelectState(selectState: PresentationValidButton?) {
        this.mSelectState = selectState
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5, so only the confirm button's visibility is refreshed.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }
    public override fun setFormState(formState: TruckRegisterViewModel?) {
        this.mFormState = formState
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so only the option view's selected position is
            // refreshed.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    /**
     * Always returns false, so a field change never marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            // Maps the title, subtitle and guideline ids to slots 4 to 7 for mapBindings.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.tv_title_truck_composition, 4)
                put(R.id.tv_subtitle_truck_composition, 5)
                put(R.id.guideline_left, 6)
                put(R.id.guideline_right, 7)
            }
        }
    }
}
