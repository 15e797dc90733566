/*
 * Binds a truck tractor quantity selection screen: an option list, a confirm button and a
 * scrolling root. Two variables drive it: a PresentationValidButton that enables the button and a
 * TruckRegisterViewModel whose control supplies the selected index. Setters mark bit 0x1 or 0x2,
 * invalidateAll marks 0x4, and executeBindings applies only the parts whose bits are set. User
 * input returns through two handlers built in init: option picks reach onOptionSelected, which
 * records the pick on the control, and confirm taps reach onClick, which resets state and proceeds
 * only when an index is recorded.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.presentation.model.PresentationValidButton
import app.registration.ResetFreightStateAction
import app.registration.TruckRegisterViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

/**
 * A local field count of 0 means nothing is observed, which matches onFieldChange always returning
 * false.
 */
class VehicleHubQuantityBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>) : SelectOptionBinding2(bindingComponent,
        root,
        0,
        bindings[3] as ProgressButton?,
        bindings[1] as ConstraintLayout?,
        bindings[6] as Guideline?,
        bindings[7] as Guideline?,
        bindings[2] as CustomSelectOptionView?,
        bindings[0] as NestedScrollView?,
        bindings[5] as AppCompatTextView?,
        bindings[4] as AppCompatTextView?), OptionSelectHandler.OnOptionSelectedCallback, ClickHandler.Listener {

    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val optionSelectedListener: CustomSelectOptionView.OptionSelectedListener
    @JvmField
    val confirmClickListener: View.OnClickListener

    init {
        this.confirmButton.setTag(null)
        this.rootLayout.setTag(null)
        this.optionView.setTag(null)
        this.scrollView.setTag(null)
        setRootTag(root)
        // Both listeners wrap this binding, so option picks come back to onOptionSelected and
        // confirm taps to onClick.
        this.optionSelectedListener = OptionSelectHandler(this, 1)
        this.confirmClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * No include table is used: 8 slots, with 4 to 7 found by id (titles and guidelines) and 0 to
     * 3 by layout tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * 0x4 satisfies both masks 0x5 and 0x6, so a full rebind reapplies the enabled state, the
     * selection and the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            125 -> {
                setOptionModel(variable as PresentationValidButton?)
                true
            }
            195 -> {
                setSelectModel(variable as TruckRegisterViewModel?)
                true
            }
            else -> false
        }
    }

    override fun onFieldChange(localFieldId: Int, model: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Example: after setOptionModel alone the flags are 0x1, so only the 0x5 branch refreshes the
     * button's enabled state, while the 0x6 and 0x4 branches are skipped.
     */
    override fun executeBindings() {
        val completed = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val optionModel = this.optionModel
        val selectModel = this.selectModel
        var optionModelValue = false
        // A null option model leaves the value false, so the confirm button is disabled.
        if (completed and 0x5L != 0L && optionModel != null) {
            optionModelValue = optionModel.isValidButton
        }
        var selectedIndex: Int? = null
        if (completed and 0x6L != 0L) {
            // A null model or control keeps selectedIndex null, and that null is passed to the
            // option view unchanged.
            val control = selectModel?.truckTractorQuantityHubControl
            if (control != null) {
                selectedIndex = control.selectedIndex
            }
        }
        // The click listener, root visibility and option listener are applied only on a full
        // rebind; the setters never reapply them.
        if (completed and 0x4L != 0L) {
            BindingAdapters.setOnClick(this.confirmButton, confirmClickListener)
            BindingAdapters.setVisible(this.rootLayout, true)
            this.optionView.setListener(optionSelectedListener)
        }
        if (completed and 0x5L != 0L) {
            BindingAdapters.setEnabled(this.confirmButton, optionModelValue)
        }
        if (completed and 0x6L != 0L) {
            this.optionView.setSelectedPosition(selectedIndex)
        }
    }

    override fun setOptionModel(optionModel: PresentationValidButton?) {
        this.optionModel = optionModel
        synchronized(this) {
            mDirtyFlags =
                    mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setSelectModel(selectModel: TruckRegisterViewModel?) {
        this.selectModel = selectModel
        synchronized(this) {
            mDirtyFlags =
                    mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * resetState runs on every tap while a model is set, before the selection check. The confirm
     * event is logged with selectedOption and the reset action is invoked only when an index is
     * recorded.
     */
    override fun onClick(index: Int, view: View) {
        val vm = selectModel
        if (vm != null) {
            vm.resetState()
            val control = vm.truckTractorQuantityHubControl
            val validated = ResetFreightStateAction(vm)
            // confirmation only goes on once a quantity was selected
            val selected = control.selectedIndex
            if (selected != null) {
                control.analytics.trackEvent(
                    AnalyticsEvent.VEHICLE_HUBQUANTITY_CONFIRM_CLICK,
                    mapOf(Pair(EventParam.SELECTED, control.selectedOption)))
                validated.invoke()
            }
        }
    }

    /**
     * The quantity argument is stored as selectedIndex, after a PresentationValidButton(true) is
     * set on stateData. Nothing here marks this binding dirty, so the option view's selection is
     * reread only on a later setSelectModel or full rebind.
     */
    override fun onOptionSelected(index: Int, quantity: Int) {
        val model = selectModel
        if (model != null) {
            val control = model.truckTractorQuantityHubControl
            if (control != null) {
                control.stateData.setValue(
                    PresentationValidButton(true))
                control.selectedIndex = quantity
            }
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds =
                    SparseIntArray()
            // Slots 4 and 5 are the title and subtitle, and slots 6 and 7 the guidelines.
            sViewsWithIds.put(R.id.tv_title_truck_quantity_hub, 4)
            sViewsWithIds.put(R.id.tv_subtitle_truck_quantity_hub, 5)
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }
}
