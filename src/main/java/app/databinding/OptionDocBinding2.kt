/*
 * Binds a document-option selection screen to a TruckRegisterViewModel and a
 * CrlvDocStateHolder.PresentationState. The item (id 125, bit 0x1) drives whether the
 * ProgressButton is enabled, and the view model (id 195, bit 0x2) supplies the selected position
 * for the CustomSelectOptionView. Bit 0x4 is the full rebind that attaches the listeners. Picking
 * an option goes through onOptionSelected, which writes the index into crlvDocStateHolder. Tapping
 * the button goes through onClick, which turns that index into an OptionDocRegistrated value or
 * sends an EMPTY event.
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
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.ui.widget.OptionSelectHandler
import app.freight.truck.CrlvDocStateHolder
import app.registration.SecondDocOptionSelected
import app.registration.TruckRegisterViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView
import br.com.dalderia.presentation.ui.custom.view.ProgressButton

open class OptionDocBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
)
    : OptionListBindingBase(component, view, 0,
    bindings[3] as ProgressButton,
    bindings[1] as ConstraintLayout,
    bindings[6] as Guideline,
    bindings[7] as Guideline,
    bindings[2] as CustomSelectOptionView,
    bindings[0] as NestedScrollView,
    bindings[5] as AppCompatTextView,
    bindings[4] as AppCompatTextView), OptionSelectHandler.OnOptionSelectedCallback, ClickHandler.Listener {

    /**
     * Eight slots: 4 to 7 come from viewsWithIds, and the rest are the tagged views that init
     * clears.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds))

    // Bit set of changed variables; 0x4 requests a full rebind
    var dirtyFlags: Long = -1L
    val optionListener: CustomSelectOptionView.OptionSelectedListener
    val clickListener: View.OnClickListener

    companion object {

        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.tv_title_truck_owner, 4)
            viewsWithIds.put(R.id.tv_subtitle_truck_owner, 5)
            viewsWithIds.put(R.id.guideline_left, 6)
            viewsWithIds.put(R.id.guideline_right, 7)
        }

    }

    init {
        progressButton.setTag(null)
        layout.setTag(null)
        optionView.setTag(null)
        scrollView.setTag(null)
        setRootTag(view)
        // The option handler uses callback id 1 and the click handler uses id 2; neither callback
        // reads the id.
        optionListener = OptionSelectHandler(this, 1)
        clickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    final override fun onClick(position: Int, button: View?) {
        // Everything is skipped while viewModel is null.
        this.viewModel?.let { registerModel ->
            val presentationModel = registerModel.crlvDocStateHolder
            val option = SecondDocOptionSelected(registerModel)
            // The stored index selects the enum constant by ordinal. For example, index 0 gives
            // OptionDocRegistrated.values()[0], which is then passed to SecondDocOptionSelected. A
            // null index falls through to the EMPTY event.
            presentationModel.selectedIndex?.let {
                OptionDocRegistrated.values()[it]
            }?.let {
                option.invoke(it)
            } ?: run {
                presentationModel.events.send(CrlvDocStateHolder.CrlvDocEvent.EMPTY)
            }
        }
    }

    /**
     * The second argument is the chosen index; the first is the handler's callback id and is
     * ignored.
     */
    final override fun onOptionSelected(position: Int, note: Int) {
        this.viewModel?.let { fromNote ->
            fromNote.crlvDocStateHolder?.let { topic ->
                topic.presentation.setValue(CrlvDocStateHolder.PresentationState(true))
                topic.selectedIndex = note
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which drops any pending 0x1 or 0x2; the 0x4 masks in executeBindings
            // refresh both values anyway.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun onFieldChange(
        index: Int,
        fieldObject: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false
    }

    override fun setItem(item: CrlvDocStateHolder.PresentationState?) {
        this.basePresentation = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        // The item setter notifies id 125 and the view model setter notifies id 195, matching the
        // ids that setVariable accepts.
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setViewModel(value: TruckRegisterViewModel?) {
        this.viewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setVariable(variable: Int, variableValue: Any?): Boolean {
        var viewState = true
        when(variable){
            125 -> setItem(variableValue as CrlvDocStateHolder.PresentationState?)
            195 -> setViewModel(variableValue as TruckRegisterViewModel?)
            else -> viewState = false
        }
        return viewState

    }

    public override fun executeBindings() {
        // Reads and clears the flags under the lock, so a concurrent setter's bit is kept for the
        // next pass.
        val nestedFlags : Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val satelliteState = basePresentation
        val switchModel = viewModel
        var buttonEnabled = false
        // Mask 5 is 0x1 or 0x4 and mask 6 is 0x2 or 0x4. For example, after only setViewModel the
        // flags are 0x2: itemDirty is 0 and viewModelDirty is 2, so only the selected position is
        // refreshed.
        val itemDirty = nestedFlags and 5L
        // A dirty but null item leaves buttonEnabled false, which disables the button.
        if (itemDirty != 0L && satelliteState != null) {
            buttonEnabled = satelliteState.buttonEnabled
        }

        var optionState : Int? = null
        val viewModelDirty = nestedFlags and 6L
        if (viewModelDirty != 0L) {
            val stateHolder = switchModel?.crlvDocStateHolder
            if (stateHolder != null) {
                optionState = stateHolder.selectedIndex
            }
        }

        if ((nestedFlags and 4L) != 0L) {
            BindingAdapters.setOnClick(progressButton, clickListener)
            BindingAdapters.setLayoutFlag(layout, true)
            optionView.setListener(optionListener)
        }

        if (itemDirty != 0L) {
            progressButton.setButtonEnabled(buttonEnabled)
        }

        if (viewModelDirty != 0L) {
            // A null holder or a null index passes null to setSelectedPosition.
            optionView.setSelectedPosition(optionState)
        }
    }
}
