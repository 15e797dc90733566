/*
 * Binds the token payment form (a currency input, a progress button, an error layout and a balance
 * text) to a PayingGasStationViewModel.Presentation state and a FormPayingGasStationViewModel.
 * Each setter ORs a bit into dirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and pushes state values into the views. Listeners are installed only on the
 * pass after invalidateAll. Typed text flows back into the state through the inverse listener, and
 * clicks reach the view model through onClick.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import app.util2.formatMoneyDefaults
import app.token.ui.FormPayingGasStationViewModel
import app.token.ui.PayingGasStationViewModel
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCheckError
import app.ui.binding3.setInputCurrency
import app.ui.binding3.setOnActionDone
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import com.google.android.material.textfield.TextInputLayout

/**
 * mapBindings fills a 10-slot array from the view tree, and these casts pass each slot to the base
 * constructor in its parameter order. A slot index changed here must still match VIEW_IDS.
 */
open class BalanceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
): TokenInputBinding(component, view, 0, os[5] as ProgressButton?, os[1] as ConstraintLayout?, os[4] as AppCompatEditText?, os[8] as Guideline?, os[9] as Guideline?, os[0] as NestedScrollView?, os[3] as TextInputLayout?, os[2] as AppCompatTextView?, os[7] as AppCompatTextView?, os[6] as AppCompatTextView?), ClickHandler.Listener {

    constructor(
        component: DataBindingComponent?,
        view: View
    ): this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, VIEW_IDS))

    /**
     * Copies the input's text into the state's paymentValueCurrency on every edit. With no state
     * set, the text is not stored anywhere.
     */
    val inverse: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            tokenInput.let { value ->
                viewModelState?.let {
                    it.paymentValueCurrency = TextViewBindingAdapter.getTextString(value)
                }
            }
        }

    }

    // Dirty bits: 0x1 state, 0x2 view model, 0x4 one-time bindings.
    var dirtyFlags: Long = -1L

    val submitClickListener: View.OnClickListener
    val cancelClickListener: View.OnClickListener

    init {
        submitButton.tag = null
        rootLayout.tag = null
        tokenInput.tag = null
        scrollView.tag = null
        tokenLayout.tag = null
        errorText.tag = null
        setRootTag(view)
        submitClickListener = ClickHandler(this, 1)
        cancelClickListener = ClickHandler(this, 2)
        // Leaves only bit 0x4 set. Because the update mask 5 also contains that bit, the first
        // pass installs listeners and applies any state already present.
        invalidateAll()
    }

    /**
     * Id 1 comes from the keyboard's done action and id 2 from the button. Both call
     * submitPayment, and a null view model ignores the click.
     */
    final override fun onClick(id: Int, view: View) {
        when(id) {
            1 -> mViewModel?.submitPayment()
            2 -> mViewModel?.submitPayment()
        }
    }

    override fun onFieldChange(id: Int, value: Any?, index: Int): Boolean = false

    override fun executeBindings() {
        var formBalanceValue: String? = null
        var formInputLocked = false
        var formPaymentSubmitEnabled = false
        var formPaymentValueCurrency: String? = null
        var formInputErrorText: String? = null

        var dirty = 0L
        // Reading and clearing under the lock the setters use means a bit set during this pass
        // survives for the next one.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }

        // Mask 5 is the state bit or the one-time bit. After setViewModelState alone, dirty is 1,
        // so 1 and 5 is 1 and the views refresh, while 1 and 4 is 0 and the one-time block is
        // skipped. After setViewModel alone, dirty is 2 and no view changes. A null state pushes
        // null texts, an unlocked input and a disabled button.
        if ((dirty and 5L) != 0L) {
            viewModelState?.let {
                formBalanceValue = it.balanceValue.formatMoneyDefaults("R$ #,##0.00")
                formInputLocked = it.loading
                formPaymentSubmitEnabled = it.isValidButton
                formPaymentValueCurrency = it.paymentValueCurrency
                formInputErrorText = it.fieldError
            }
        }

        if ((dirty and 4L) != 0L) {
            // The button gets the id 2 listener, and the done action gets the id 1 listener.
            BindingAdapters.setOnClick(submitButton, cancelClickListener)
            BindingAdapters.hideKeyboardOnTouch(rootLayout, true)
            tokenInput.setInputCurrency(true)
            tokenInput.setOnActionDone(submitClickListener)
            TextViewBindingAdapter.setTextWatcher(tokenInput, null, null, null, inverse)
        }
        if ((dirty and 5L) != 0L) {
            submitButton.setLoading(formInputLocked)
            submitButton.applyEnabledAlpha(formPaymentSubmitEnabled)
            tokenInput.setEnabled(!formInputLocked)
            TextViewBindingAdapter.setText(tokenInput, formPaymentValueCurrency)
            setCheckError(tokenLayout, formInputErrorText, false)
            // errorText displays the formatted balance.
            TextViewBindingAdapter.setText(errorText, formBalanceValue)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Any other id returns false, so the caller knows this binding did not take the variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        if (125 == variableId) {
            setViewModelState(value as PayingGasStationViewModel.Presentation?)
        }
        else if (195 == variableId) {
            setViewModel(value as FormPayingGasStationViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Marks bit 0x1, notifies property 125 and schedules executeBindings.
     */
    override fun setViewModelState(presentation: PayingGasStationViewModel.Presentation?) {
        this.viewModelState = presentation
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is tested by no block in executeBindings; onClick reads the view model at click time
     * instead.
     */
    override fun setViewModel(viewModel: FormPayingGasStationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        /**
         * Assigns layout view ids to slots 6–9 of the array built by mapBindings.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.tv_title, 6)
            VIEW_IDS.put(R.id.tv_balance_title, 7)
            VIEW_IDS.put(R.id.guideline_left, 8)
            VIEW_IDS.put(R.id.guideline_right, 9)
        }
    }

}
