/*
 * Binds a quota search screen: two CustomSelectItemView pickers (terminal and trader) and a search
 * ProgressButton. The item (id 125, bit 0x1) drives loading and enablement, the first terminal (id
 * 169, 0x2) and the second terminal (id 181, 0x8) fill the pickers, and the view model (id 195,
 * 0x4) is used only when the button is tapped. Bit 0x10 is the full rebind that sets the button
 * text and listener. A tap checks the selected terminal id and then the trader id, and starts a
 * getTraders request only when both exist.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import app.quotas.QuotasErrorHandler
import app.quotas.QuotasListHandler
import app.quotas.QuotasViewModel
import app.trader.selection.SelectTraderState
import br.com.dalderia.R
import br.com.dalderia.domain.model.SelectTerminalTrader
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.custom.view.info.CustomSelectItemView
import io.reactivex.schedulers.Schedulers

open class QuotasSelectBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
)
    : TerminalSelectBindingBase(component, view, 0,
    bindings[3] as ProgressButton,
    bindings[4] as ConstraintLayout,
    bindings[6] as Guideline,
    bindings[7] as Guideline,
    bindings[0] as NestedScrollView,
    bindings[1] as CustomSelectItemView,
    bindings[2] as CustomSelectItemView,
    bindings[5] as TextView), ClickHandler.Listener {

    /**
     * Eight slots: 4 to 7 come from viewsWithIds, and slots 0 to 3 are the tagged views whose tags
     * init clears.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapViews(component, view))

    // Bit set of changed variables; 0x10 requests a full rebind
    var dirtyFlags: Long = -1L
    val clickListener: View.OnClickListener

    companion object {

        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        private fun mapViews(component: DataBindingComponent?, view: View) = mapBindings(component, view, 8, null, viewsWithIds)

        init {
            viewsWithIds.put(R.id.cl_container_quotas, 4)
            viewsWithIds.put(R.id.tv_quotas_description, 5)
            viewsWithIds.put(R.id.guideline_left, 6)
            viewsWithIds.put(R.id.guideline_right, 7)
        }
    }


    init {
        progressButton.setTag(null)
        scrollView.setTag(null)
        firstSelectView.setTag(null)
        secondSelectView.setTag(null)
        setRootTag(view)
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    final override fun onClick(position: Int, button: View?) {
        // Nothing happens while mViewModel is null.
        this.mViewModel?.let { itemValue ->
            itemValue.searchControl.getSelectedTerminalOrEmpty().id?.let { first ->
                itemValue.searchControl.getSelectedTraderOrEmpty().id?.let { second ->
                    itemValue.searchControl.setSearchLoading(true)
                    // The request runs on the io scheduler. subscribeSingle receives the success
                    // handler first and the error handler second.
                    itemValue.subscribeSingle(
                        itemValue.quotaUseCase.quotasRepository.getTraders(first, second).subscribeOn(Schedulers.io()),
                        QuotasListHandler(itemValue),
                        QuotasErrorHandler(itemValue))
                    // The valid click is tracked after the request is started, with both ids. The
                    // empty cases track blank strings instead.
                    itemValue.trackSearchClick("valid", first, second)
                } ?: kotlin.run {
                    itemValue.showValidationMessage(R.string.quotas_no_trader_selected)
                    itemValue.trackSearchClick("empty_roottrader", "", "")
                }
            } ?: kotlin.run {
                itemValue.showValidationMessage(R.string.quotas_no_terminal_selected)
                itemValue.trackSearchClick("empty_terminal", "", "")
            }

        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x10, dropping other bits; every mask in executeBindings includes 0x10, so
            // all views are refreshed anyway.
            dirtyFlags = 0x10L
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
        // No observable fields are registered, so this always returns false.
        return false
    }

    override fun setItem(item: SelectTraderState.Presentation?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    override fun setFirstTerminal(terminal: SelectTerminalTrader?) {
        this.mFirstTerminal = terminal
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(169)
        super.requestRebind()
    }

    override fun setSecondTerminal(terminal: SelectTerminalTrader?) {
        this.mSecondTerminal = terminal
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(181)
        super.requestRebind()
    }


    /**
     * mViewModel is read only in onClick, so its bit 0x4 does not match any mask in
     * executeBindings and updates no view.
     */
    override fun setViewModel(viewModel: QuotasViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 125, 169, 195 and 181.
     */
    override fun setVariable(variable: Int, variableValue: Any?): Boolean  {
        var validateState = true
        when(variable){
            125 -> setItem(variableValue as SelectTraderState.Presentation?)
            169 -> setFirstTerminal(variableValue as SelectTerminalTrader?)
            195 -> setViewModel(variableValue as QuotasViewModel?)
            181 -> setSecondTerminal(variableValue as SelectTerminalTrader?)
            else -> validateState = false
        }
        return validateState

    }

    public override fun executeBindings() {
        // Reads and clears the flags in one locked step; bits set during the pass stay for the
        // next one.
        val contractState: Long = synchronized(this){
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val item = mItem
        val first = mFirstTerminal
        val second = mSecondTerminal

        // Each mask pairs a variable's bit with 0x10. For example, setFirstTerminal gives flags
        // 0x2, so only firstDirty is nonzero and only the first picker is updated.
        val itemDirty = contractState and 0x11L
        var buttonEnabled = false
        var loading = false
        // A dirty but null item leaves loading off and the button disabled.
        if (itemDirty != 0L && item != null) {
            buttonEnabled = item.showValidSearchButton
            loading = item.showSearchLoading
        }

        val firstDirty = contractState and 0x12L
        var firstDescription: String? = null
        var firstSelected = false
        var firstTitle: String? = null
        if (firstDirty != 0L && first != null) {
            firstDescription = first.description
            firstSelected = first.selected
            firstTitle = first.title
        }

        val secondDirty = contractState and 0x18L
        var secondDescription: String? = null
        var secondTitle: String? = null
        var secondEnabled = false
        var secondSelected = false
        if (secondDirty != 0L && second != null) {
            secondDescription = second.description
            secondTitle = second.title
            secondEnabled = second.enabled
            secondSelected = second.selected
        }

        if (itemDirty != 0L) {
            progressButton.setLoading(loading)
            progressButton.setButtonEnabled(buttonEnabled)
        }

        if((contractState and 0x10L) != 0L){
            // The label is set only on a full rebind, so it is not reapplied when the item
            // changes.
            progressButton.setText(progressButton.getResources().getString(R.string.search))
            BindingAdapters.setOnClick(progressButton, clickListener)
        }

        if (firstDirty != 0L) {
            firstSelectView.setHighlighted(firstSelected)
            firstSelectView.setSubtitle(firstDescription)
            firstSelectView.setTitle(firstTitle)
        }

        if (secondDirty != 0L) {
            secondSelectView.isEnabled = secondEnabled
            // A disabled second picker is drawn at 0.4 alpha. A dirty but null second terminal
            // leaves secondEnabled false, so the picker is also disabled and dimmed, with null
            // title and subtitle.
            secondSelectView.alpha = if (secondEnabled) 1.0f else 0.4f
            secondSelectView.setHighlighted(secondSelected)
            secondSelectView.setSubtitle(secondDescription)
            secondSelectView.setTitle(secondTitle)
        }
    }

}
