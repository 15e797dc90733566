/*
 * Binds the home terminal header: a capacity title plus an included spinner binding fed with tag
 * strings. The setters for tags, terminal and status each OR a bit and request a rebind, and
 * executeBindings refreshes only the views tied to the set bits. The status's selectedIndex is
 * observed as local field 0, so changing that ObservableInt rebinds the spinner hint by itself;
 * the spinner binding is local field 1. A pick in the spinner returns through onItemPicked, which
 * hands the matching terminal to the status view model.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import callback.SpinnerListenerImpl
import app.home.TerminalViewModel
import app.ui.util.SpinnerItemListener
import br.com.dalderia.R
import br.com.dalderia.domain.model.Terminal

class TerminalSpinnerBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : TerminalBinding(
    component,
    view,
    2,
    os[1] as TextView,
    os[2] as SpinnerFieldBinding
), SpinnerListenerImpl.Listener {
    /**
     * Pending-change bits under the instance lock. 0x2 comes from onChangeHeaderView and no mask
     * below tests it, since the spinner binding runs its own pass at the end.
     */
    var _dirtyFlags: Long = -1
    val spinnerAdapter: SpinnerItemListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 3, includedLayouts, null)
    )

    override fun onItemPicked(sourceId: Int, position: Int, value: String?) {
        // The position indexes the status's current terminal list, so it must lie within that
        // list; with no status or no list value, the pick is dropped.
        mStatus?.also {
            it.terminals.value
                ?.let { terminals -> it.selectTerminal(terminals[position], "spinner") }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var terminalSpinnerHint = 0
        var titleText: String? = null
        var terminalCapacity = false
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        val tagList = mTags
        val terminal = mTerminal
        val status = mStatus
        var selectedIndex: ObservableInt? = null
        // 0x1: selected index, 0x4: tags, 0x8: terminal, 0x10: status, 0x20: initial bind
        if (dirtyFlags and 0x28L != 0L) {
            // The text is formatted even without a terminal, using a null argument, but the view
            // is then made INVISIBLE and keeps its space in the layout.
            titleText = this.titleView.resources.getString(
                R.string.label_terminal_capacity,
                if (terminal != null) terminal.trucksCapacity else null
            )
            terminalCapacity = terminal != null
        }
        if (dirtyFlags and 0x31L != 0L) {
            if (status != null) {
                selectedIndex = status.selectedIndex
            }
            // Re-points local field 0 at the current status's ObservableInt and drops the old one,
            // so a later change of that value marks bit 0x1. With no status, the registration is
            // cleared and the hint stays 0.
            updateRegistration(0, selectedIndex)
            if (selectedIndex != null) {
                terminalSpinnerHint = selectedIndex.get()
            }
        }
        if (dirtyFlags and 0x28L != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText)
            titleView.visibility = if (terminalCapacity) View.VISIBLE else View.INVISIBLE
        }
        if (dirtyFlags and 0x24L != 0L) {
            headerView.setOptions(tagList)
        }
        // The layouts and the spinner listener are given to the spinner binding once, on a full
        // rebind.
        if (dirtyFlags and 0x20L != 0L) {
            headerView.setTitleRes(R.layout.view_home_terminal_spinner_dropdown_item)
            headerView.setIconRes(R.layout.view_home_terminal_spinner_item)
            headerView.setSpinnerModel(spinnerAdapter)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // Example: a status whose selectedIndex holds 2 passes 2 to setHintRes; a null status
            // passes 0.
            headerView.setHintRes(terminalSpinnerHint)
        }
        // Runs the spinner binding's own pending work after its options, hint and setup were given
        // above.
        ViewDataBinding.executeBindingsOn(headerView)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return if (headerView.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) { _dirtyFlags = 32L }
        // Also invalidates the spinner binding, so both refresh fully on the next pass.
        headerView.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local field 0 is the observed selectedIndex and 1 is the spinner binding. fieldId 0
        // means any change, and only that sets a bit and returns true.
        return when (localFieldId) {
            0 -> onChangeStatusSelectedIndex(`object` as ObservableInt?, fieldId)
            1 -> onChangeHeaderView(`object` as SpinnerFieldBinding?, fieldId)
            else -> false
        }
    }

    private fun onChangeStatusSelectedIndex(
        StatusSelectedIndex: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) { _dirtyFlags = _dirtyFlags or 1L }
            return true
        }
        return false
    }

    private fun onChangeHeaderView(HeaderView: SpinnerFieldBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { _dirtyFlags = _dirtyFlags or 2L }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerView.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (163 == variableId) {
            setTags(variable as List<String>?)
        } else if (143 == variableId) {
            setTerminal(variable as Terminal?)
        } else if (31 == variableId) {
            setStatus(variable as TerminalViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setTags(tags: List<String>?) {
        this.mTags = tags
        synchronized(this) { _dirtyFlags = _dirtyFlags or 4L }
        notifyPropertyChanged(163)
        super.requestRebind()
    }

    override fun setTerminal(terminal: Terminal?) {
        this.mTerminal = terminal
        synchronized(this) { _dirtyFlags = _dirtyFlags or 8L }
        notifyPropertyChanged(143)
        super.requestRebind()
    }

    override fun setStatus(Status: TerminalViewModel?) {
        mStatus = Status
        synchronized(this) { _dirtyFlags = _dirtyFlags or 16L }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(3)

        init {
            // Root slot 0 includes the spinner layout, whose binding fills slot 2 and becomes
            // headerView; there are 3 slots in all.
            includedLayouts.setIncludes(0, arrayOf("view_default_spinner"), intArrayOf(2),
                intArrayOf(R.layout.view_default_spinner)
            )
        }
    }

    init {
        (os[0] as ConstraintLayout).tag = null
        this.titleView.tag = null
        setContainedBinding(this.headerView)
        setRootTag(view)
        // Source id 1 routes spinner picks back to onItemPicked. The listener is created before
        // invalidateAll, so the first full pass can install it.
        spinnerAdapter = SpinnerListenerImpl(this, 1)
        invalidateAll()
    }
}
