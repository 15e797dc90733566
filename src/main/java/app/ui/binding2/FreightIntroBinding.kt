/*
 * Wires the cancel and confirm buttons of an intro walkthrough step to a view model's walkthrough
 * control. Each button gets a ClickHandler carrying its own source id, and onClick routes by that
 * id. Confirm records the intro answer as true and then emits NEXT, while cancel emits CANCEL
 * only. The listeners read toolbar at click time, so setToolbar needs no rebinding of the buttons,
 * and executeBindings attaches them only on the full-refresh bit set by invalidateAll.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.freight3.ConciergeViewModel
import app.freight3.WalkthroughControl
import callback.ClickHandler
import app.ui.binding3.BindingAdapters
import br.com.dalderia.R

class FreightIntroBinding(component: DataBindingComponent?, view: View) : ActionButtonsBinding(component, view, 0, bindings(component, view)[2] as AppCompatButton, bindings(component, view)[1] as AppCompatButton, bindings(component, view)[0] as ConstraintLayout, bindings(component, view)[4] as AppCompatTextView, bindings(component, view)[3] as AppCompatTextView), ClickHandler.Listener {
    private var dirtyFlags = -1L

    private val cancelListener: View.OnClickListener
    private val nextListener: View.OnClickListener

    init {
        cancelButton.tag = null
        confirmButton.tag = null
        container.tag = null
        setRootTag(view)
        // The listeners are built before invalidateAll, so they exist when the first bind pass
        // attaches them.
        cancelListener = ClickHandler(this, CLICK_CANCEL)
        nextListener = ClickHandler(this, CLICK_NEXT)
        invalidateAll()
    }

    companion object {
        val CLICK_NEXT: Int = 1
        val CLICK_CANCEL: Int = 2
        /**
         * tv_title and tv_instruction are located by id into slots 3 and 4 of the five-slot array,
         * and they receive no bound values.
         */
        private val VIEW_IDS: SparseIntArray? = SparseIntArray().apply {
            this.put(R.id.tv_title, 3)
            this.put(R.id.tv_instruction, 4)
        }

        private fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS)
        }
    }

    /**
     * A null toolbar or a null walkthroughControl makes either click do nothing, and any other
     * source id is ignored.
     */
    override fun onClick(sourceId: Int, callbackArg0: View?) {
        if (CLICK_NEXT == sourceId) {
            val viewModel1 = toolbar
            if (viewModel1 != null) {
                val walkthroughControl = viewModel1.walkthroughControl
                if (walkthroughControl != null) {
                    walkthroughControl.trackStepAnswer(WalkthroughControl.WalkthroughStep.INTRO, true)
                    walkthroughControl.stepEvents.value = WalkthroughControl.WalkthroughAction.NEXT
                }
            }
        } else if (CLICK_CANCEL == sourceId) {
            val viewModel1 = toolbar
            if (viewModel1 != null) {
                val walkthroughControl = viewModel1.walkthroughControl
                if (walkthroughControl != null) {
                    walkthroughControl.stepEvents.value = WalkthroughControl.WalkthroughAction.CANCEL
                }
            }
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Bit 0x2 comes only from invalidateAll, so setToolbar's 0x1 does not reattach the
        // listeners. For example, 0x1 and 0x2 gives 0, so this block is skipped.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.setOnClick(cancelButton, cancelListener)
            BindingAdapters.setOnClick(confirmButton, nextListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 195 is the only variable accepted; any other id returns false with no change.
        if (195 == variableId) {
            setToolbar(variable as ConciergeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setToolbar(Toolbar: ConciergeViewModel?) {
        this.toolbar = Toolbar
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
