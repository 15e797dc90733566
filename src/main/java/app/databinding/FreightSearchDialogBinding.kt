/*
 * Binds a two-button dialog to a FreightViewModel and a selected flag. Setters store a value and
 * set a dirty bit, and executeBindings later applies whatever is dirty. Dirty bit 1 marks the
 * item, bit 2 the selected flag and bit 4 the one-time listener setup. The selected flag drives
 * the second button's activated state, while the item is read only when a button is clicked.
 * onClick routes listener ids 1 and 2 into analytics, a marketing-preference write and a
 * FreightViewModel event.
 */
package app.databinding

import app.analytics.AnalyticsEvent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.freight4.FreightViewModel
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R
import callback.ClickHandler

/**
 * Slot 0 of the mapped bindings is the root LinearLayout, slots 1 and 2 are the two buttons, and
 * slot 3 is the indicator view that sViewsWithIds registers by id.
 */
class FreightSearchDialogBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ChoiceButtonsBinding2(
    bindingComponent,
    root,
    0,
    bindings[1] as AppCompatButton,
    bindings[2] as AppCompatButton,
    bindings[3] as View
), ClickHandler.Listener
{
    // Maps 4 view slots from root, finding view_indicator by its id through sViewsWithIds rather
    // than by a binding tag.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    // Starts at -1 with every bit set, and the init block's invalidateAll replaces it with 4; it
    // is only read or written inside synchronized blocks on this object.
    var dirtyFlags: Long = -1L
    val noClickListener: View.OnClickListener
    val yesClickListener: View.OnClickListener


    init {
        this.firstButton.tag = null
        this.secondButton.tag = null
        (bindings[0] as LinearLayout).tag = null
        this.setRootTag(root)
        // Ids 2 and 1 are the sourceId values that onClick tells apart; executeBindings puts the
        // yes listener on the first button and the no listener on the second.
        this.noClickListener = ClickHandler(this, 2)
        this.yesClickListener = ClickHandler(this, 1)
        // Queues the first binding pass, so the listeners are attached even if no variable is ever
        // set.
        invalidateAll()
    }

    // Returns true while any dirty bit is set, because executeBindings resets the flags to 0 once
    // it has applied them.
    public override fun hasPendingBindings(): Boolean {
        var bl = false
        synchronized(this@FreightSearchDialogBinding) {
            if (this.dirtyFlags == 0L) {
                bl = true
            }
            return !bl
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 requests the one-time listener setup.
            this.dirtyFlags = 4L
        }
        this.requestRebind()
    }

    // Id 195 is the item and 149 the selected flag; any other id returns false to report that this
    // binding does not hold that variable.
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            195 -> setItem(variable as FreightViewModel?)
            149 -> setSelected(variable as Boolean?)
            else -> return false
        }
        return true
    }

    public override fun onFieldChange(fieldId: Int, fieldHandler: Any?, fieldType: Int): Boolean {
        return false
    }

    public override fun setItem(vm: FreightViewModel?) {
        this.mItem = vm
        synchronized(this) {
            // Bit 1 only records the change, because executeBindings has no view work tied to the
            // item alone.
            this.dirtyFlags = this.dirtyFlags or 1.toLong()
        }
        this.notifyPropertyChanged(195)
        super.requestRebind()
    }

    public override fun setSelected(value: Boolean?) {
        this.mSelected = value
        synchronized(this) {
            // Bit 2 makes the next pass refresh the second button's activated state.
            this.dirtyFlags = this.dirtyFlags or 2.toLong()
        }
        this.notifyPropertyChanged(149)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        var noActive = false

        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass and its change is not lost.
        synchronized(this@FreightSearchDialogBinding) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val selected: Boolean? = this.mSelected
        // Mask 6 covers bit 2 (selected) and bit 4 (full invalidation), and safeUnbox turns a null
        // selection into false.
        if ((dirtyFlagsLocal and 6L) != 0L) {
            noActive = ViewDataBinding.safeUnbox(selected)
        }

        if ((dirtyFlagsLocal and 4L) != 0L) {
            BindingAdapters.setOnClick(this.firstButton, this.yesClickListener)
            BindingAdapters.setOnClick(this.secondButton, this.noClickListener)
        }

        if ((dirtyFlagsLocal and 6L) != 0L) {

            // Example: setSelected(true) sets bit 2, so dirtyFlagsLocal & 6 is 2 and the second
            // button becomes activated; setSelected(null) deactivates it.
            this.secondButton.isActivated = noActive
        }
    }

    // sourceId 1 takes the yes path and 2 the no path; any other id, or a null item, does nothing.
    public override fun onClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val vm = this.mItem
                if (vm != null) {
                    vm.analytics.trackEvent(AnalyticsEvent.MEETFREIGHTSEARCH_NO_SELECT_CLICK)
                    val repository = vm.freightAggregatorMktUseCases
                    val preferences = repository.getMktPreferences()
                    // Writes the marketing preferences back with the first component kept and the
                    // second set to true.
                    repository.repository.setMarketingPreferences(preferences.copy(preferences.component1(), true))
                    vm.events.value = FreightViewModel.FreightEvent.DISMISS
                }
            }
        } else {
            val vm = this.mItem
            if (vm != null) {
                vm.analytics.trackEvent(AnalyticsEvent.MEETFREIGHTSEARCH_YES_SELECT_CLICK)
                // The yes path sends its analytics event and then emits FREIGHT_SCREEN, with no
                // change to the preferences.
                vm.events.value = FreightViewModel.FreightEvent.FREIGHT_SCREEN
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers view_indicator for slot 3, which the constructor casts to View and hands
            // to the base class.
            sViewsWithIds.put(R.id.view_indicator, 3)
        }
    }
}
