/*
 * Binds a truck-trailer type picker to a PresentationValidButton and a TruckRegisterViewModel, and
 * pushes the user's choices back into the view model. Setters store a value and set a dirty bit:
 * bit 1 for the button state, bit 2 for the view model and bit 4 for the one-time setup.
 * executeBindings reads and clears the bits, sets the progress button's enabled alpha from the
 * button state, and sets the option view's selected position from truckTrailerTypeControl. Picking
 * an option writes a valid button state and the position into that control. Confirming turns the
 * stored position into a TruckTrailerType, logs it and runs ShowFinishedAction.
 */
package app.databinding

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
import app.presentation.model.PresentationValidButton
import app.registration.ShowFinishedAction
import app.registration.TruckRegisterViewModel
import app.freight.truck2.ContractRegisterViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.TruckTrailerType
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler

/**
 * Eight slots are mapped: slot 0 is the scroll view root, slots 1 to 3 are the layout, option view
 * and progress button found by tag, and slots 4 to 7 are the title, subtitle and guidelines
 * registered by id in sViewsWithIds.
 */
class TruckTrailerSelectionBinding private constructor (
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SelectOptionBindingBase(
    bindingComponent,
    root,
    0,
    bindings[3]  as ProgressButton,
    bindings[1]  as ConstraintLayout,
    bindings[6]  as Guideline,
    bindings[7]  as Guideline,
    bindings[2]  as CustomSelectOptionView,
    bindings[0]  as NestedScrollView,
    bindings[5]  as AppCompatTextView,
    bindings[4]  as AppCompatTextView
), OptionSelectHandler.OnOptionSelectedCallback, ClickHandler.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    /**
     * Set to -1 here, then replaced by 4 in init's invalidateAll; every other read and write
     * happens under this object's lock.
     */
    var dirtyFlags: Long = -1L
    val selectionListener: CustomSelectOptionView.OptionSelectedListener
    val confirmClickListener: View.OnClickListener


    init {
        this.progressButton.tag = null
        this.layout.tag = null
        this.optionView.tag = null
        this.scrollView.tag = null
        this.setRootTag(root)
        // Id 1 goes to the option-selection handler and id 2 to the click handler; neither
        // callback below checks the id it receives.
        this.selectionListener = OptionSelectHandler(this, 1)
        this.confirmClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized((this)) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 requests the one-time listener setup.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Two branches share this line: 125 is the button state and 195 the view model, and
            // other ids return false.
            125 -> setItem((variable as PresentationValidButton?)) ; 195 -> setViewModel((variable as TruckRegisterViewModel?))
            else -> return false
        }
        return true
    }

    public override fun onFieldChange(fieldId: Int, fieldHandler: Any?, fieldType: Int): Boolean = false

    override fun setItem(itemId: PresentationValidButton?) {
        mItem = itemId
        synchronized(this) {
            // Bit 1 falls only inside mask 5, which updates nothing but the progress button's
            // alpha.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setViewModel(viewModelId: TruckRegisterViewModel?) {
        mViewModel = viewModelId
        synchronized(this) {
            // Bit 2 falls inside mask 6, which reads the selected option again.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        var item : PresentationValidButton? = null
        var viewModel : TruckRegisterViewModel? = null
        var activating = false
        var control : ContractRegisterViewModel? = null
        var value : Int? = null
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        item = this.mItem
        viewModel = this.mViewModel
        // With a null item, activating stays false, so applyEnabledAlpha receives false.
        if ((dirtyFlagsLocal and 5L) != 0L && item != null) {
            activating = item.isValidButton
        }
        // A null view model or control leaves value null, and that null is passed on to
        // setSelectedPosition.
        if ((dirtyFlagsLocal and 6L) != 0L) {
            if (viewModel != null) {
                control = viewModel.truckTrailerTypeControl
            }
            if (control != null) {
                value = control.selectedOption
            }
        }
        if ((dirtyFlagsLocal and 4L) != 0L) {
           BindingAdapters.setOnClick(this.progressButton, confirmClickListener)
            // The layout is enabled unconditionally, and only on the setup pass.
            BindingAdapters.setEnabled(this.layout, true)
            this.optionView.setListener(selectionListener)
        }
        if ((dirtyFlagsLocal and 5L) != 0L) {
            this.progressButton.applyEnabledAlpha(activating)
        }
        if ((dirtyFlagsLocal and 6L) != 0L) {
            this.optionView.setSelectedPosition(value)
        }
    }

    /**
     * Picking an option marks the button state valid and then stores the position as a boxed
     * Integer; with a null view model or control the pick is dropped.
     */
    override fun onOptionSelected(sourceId: Int, position: Int) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val control: ContractRegisterViewModel? = viewModel.truckTrailerTypeControl
            if (control != null) {
                control.resultState.value = PresentationValidButton(true)
                control.selectedOption = Integer.valueOf(position)
            }
        }

    }

    /**
     * The click does nothing without a view model or with no stored option.
     */
    override fun onClick(sourceId: Int, view: View) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val control = viewModel.truckTrailerTypeControl
            val validated = ShowFinishedAction(viewModel)
            val value = control.selectedOption
            val type: TruckTrailerType?
            if (value == null) {
                type = null
            } else {
                // The stored position indexes TruckTrailerType.values() in declaration order:
                // position 0 gives the first constant, and a position past the last constant
                // throws an index exception.
                type = TruckTrailerType.values()[value]
            }
            if (type != null) {
                // The event carries the type's enum name under EventParam.TYPE and is sent before
                // ShowFinishedAction runs.
                control.analytics.trackEvent(
                    AnalyticsEvent.VEHICLE_TRAILERTYPE_CONFIRM_CLICK,
                    mapOf(EventParam.TYPE to type.name)
                )
                validated.invoke()
            }
        }
    }



    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers the title and subtitle for slots 4 and 5 and the two guidelines for slots
            // 6 and 7, matching the casts in the constructor.
            sViewsWithIds.put(R.id.tv_title_truck_trailer, 4)
            sViewsWithIds.put(R.id.tv_subtitle_truck_trailer, 5)
            sViewsWithIds.put(R.id.guideline_left, 6)
            sViewsWithIds.put(R.id.guideline_right, 7)
        }
    }

}
