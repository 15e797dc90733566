/*
 * Binds the final freight confirmation step. It shows a NewFreight's price, date, product, stay
 * amount and locations, together with a terms checkbox, a confirm button and a clickable
 * underlined title. Setters for termsAccepted (0x4), state (0x8) and freight (0x10) OR bits into
 * dirtyFlags and request a rebind. executeBindings clears the flags under the lock and refreshes
 * only the views tied to set bits; 0x20 marks a full rebind. The checkbox writes into
 * state.loading, and the confirm click reads that value to close the flow or to show success and
 * submit.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.databinding.QuadTextBinding
import app.databinding.ToolbarBinding3
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setEnableUnderline
import callback.CheckedCallback
import callback.ClickHandler
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightResult
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView
import com.google.android.material.checkbox.MaterialCheckBox
import freight.confirm.ConfirmFreightMatchReference
import freight.confirm.SyriRioViewModel
import freight.confirm.ShowErrorReference

/**
 * Slots 11 and 12 are the toolbar and header includes, and 13 to 22 are views found by id in the
 * companion. The 2 passed up is the number of observed local fields, one per include.
 */
class FreightConfirmMatchBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FreightResultBinding(component, view, 2, bindings[10] as ProgressButton,
            bindings[9] as MaterialCheckBox,
            bindings[1] as ConstraintLayout,
            bindings[17] as View,
            bindings[20] as Guideline,
            bindings[21] as Guideline,
            bindings[2] as ProgressStepLineView,
            bindings[13] as NestedScrollView,
            bindings[5] as AppCompatTextView,
            bindings[19] as AppCompatTextView,
            bindings[3] as AppCompatTextView,
            bindings[16] as AppCompatTextView,
            bindings[4] as AppCompatTextView,
            bindings[18] as AppCompatTextView,
            bindings[7] as AppCompatTextView,
            bindings[6] as AppCompatTextView,
            bindings[8] as TextView,
            bindings[14] as AppCompatTextView,
            bindings[15] as View,
            bindings[22] as View, bindings[12] as QuadTextBinding,
            bindings[11] as ToolbarBinding3), ClickHandler.Listener, CheckedCallback.Listener  {
    /**
     * Pending-change bits: 0x1 header changed, 0x2 toolbar changed, 0x4 termsAccepted, 0x8 state,
     * 0x10 freight, 0x20 full rebind. It is read and written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1
    /**
     * Created in init with source id 2, which routes checkbox changes to
     * _internalCallbackOnCheckedChanged.
     */
    val checkedCallback0: CompoundButton.OnCheckedChangeListener
    /**
     * Click listeners with ids 1 (title text) and 3 (confirm button), both handled in onClick.
     */
    val callback1: View.OnClickListener
    val callback3: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(component, view, bindings(component, view))



    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 appears in every mask tested in executeBindings (0x24, 0x30 and 0x20), so this
            // single bit forces all blocks.
            dirtyFlags = 0x20L
        }

        this.includedFooter.invalidateAll()
        this.includedHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Pending while this binding's own flags are set or either include has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Local field 0 is handled as the header binding and 1 as the toolbar binding, each with its
     * own bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeIncludedHeader(`object` as QuadTextBinding?, fieldId)
            1 ->
                return onChangeIncludedFooter(`object` as ToolbarBinding3?, fieldId)
        }
        return false
    }

    /**
     * Property id 0 of the header sets 0x1. No block in executeBindings tests that bit; the header
     * applies its own changes via executeBindingsOn.
     */
    private fun onChangeIncludedHeader(includedHeader: QuadTextBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }


    /**
     * Same as the header case, but for the toolbar binding, with bit 0x2.
     */
    private fun onChangeIncludedFooter(includedFooter: ToolbarBinding3?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns true only for the three ids this binding handles, which match those passed to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (76 == variableId) {
            setTermsAccepted(variable as Boolean?)
        } else if (195 == variableId) {
            setState(variable as SyriRioViewModel?)
        } else if (52 == variableId) {
            setFreight(variable as FreightResult.NewFreight?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * termsAccepted is set only from outside, never by checkbox ticks. Through bit 0x4 it drives
     * the checkbox's checked state and the confirm button alpha.
     */
    override fun setTermsAccepted(TermsAccepted: Boolean?) {
        this.termsAccepted = TermsAccepted
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    /**
     * Bit 0x8 drives no view update; the view model is read only by the click and checked
     * callbacks.
     */
    override fun setState(State: SyriRioViewModel?) {
        this.state = State
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setFreight(Freight: FreightResult.NewFreight?) {
        this.freight = Freight
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedFooter.setLifecycleOwner(lifecycleOwner)
        includedHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Example: setTermsAccepted(true) sets 0x4. Only the two 0x24 blocks run: they check the box
     * and pass true to the button's alpha. The freight texts are left as they were.
     */
    override fun executeBindings() {
        var termsAcceptedJavaLangBooleanFalseJavaLangObjectNull = false
        var freightOriginCity: String? = null
        var freightDestinationLocal: String? = null
        var freightOriginLocal: String? = null
        var freightProductName: String? = null
        var freightDestinationCity: String? = null
        var freightShowStay = false
        var originLabelResourcesGetStringRSt: String? = null
        var deadlineLabelResourcesGetStringRSt: String? = null
        var destinationLabelResourcesGetStringRSt: String? = null
        var dirtyFlagsLocal: Long
        // Copying and clearing under the lock means setters called during this pass mark a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val _freight = freight
        val _termsAccepted = termsAccepted;

        if (dirtyFlagsLocal and 0x24L != 0x0L) {
            // safeUnbox maps a null termsAccepted to false, so the box stays unchecked and the
            // button gets false.
            termsAcceptedJavaLangBooleanFalseJavaLangObjectNull = safeUnbox(_termsAccepted)
        }
        if (dirtyFlagsLocal and 0x30L != 0x0L) {
            freightOriginCity = _freight?.originCity
            freightDestinationLocal = _freight?.destinationLocal
            freightOriginLocal = _freight?.originLocal
            freightProductName = _freight?.productName
            freightDestinationCity = _freight?.destinationCity
            // A null freight gives null texts and showStay false, which hides the deadline and
            // carrier labels.
            freightShowStay = _freight?.showStay() ?: false
            // Label names differ from their content: originLabel gets the price text, and
            // destinationLabel gets the date with its weekday.
            originLabelResourcesGetStringRSt = originLabel.resources.getString(R.string.freight_new_price, _freight?.priceFormat())
            deadlineLabelResourcesGetStringRSt = deadlineLabel.resources.getString(R.string.freight_new_stay_amount, _freight?.stayAmountFormat())
            destinationLabelResourcesGetStringRSt = destinationLabel.resources.getString(R.string.freight_confirm_match_date_format, _freight?.dateFormat(), _freight?.dateDayOfWeek())
        }

        // One-time setup that depends on no variable: listeners, an enabled content layout, step 4
        // of 4 on the step line, an underlined clickable title and the toolbar title.
        if (dirtyFlagsLocal and 0x20L != 0x0L) {
            BindingAdapters.setClickListener(confirmButton, callback3)
            // Only the checked-change listener is installed; the null argument means no
            // attribute-change listener.
            CompoundButtonBindingAdapter.setListeners(termsCheckBox, checkedCallback0, null)
            contentLayout.setEnabled(true)
            stepLineView.setCurrentStep(4)
            stepLineView.setMaxStep(4)
            BindingAdapters.setClickListener(titleText, callback1)
            setEnableUnderline(titleText, true)
            includedFooter.setTitle(root.resources.getString(R.string.freight_confirm_match_toolbar_title))
        }
        if (dirtyFlagsLocal and 0x24L != 0x0L) {
            // The same unboxed flag drives the confirm button's alpha and the checkbox.
            confirmButton.applyEnabledAlpha(termsAcceptedJavaLangBooleanFalseJavaLangObjectNull)
            CompoundButtonBindingAdapter.setChecked(termsCheckBox, termsAcceptedJavaLangBooleanFalseJavaLangObjectNull)
        }
        if (dirtyFlagsLocal and 0x30L != 0x0L) {

            TextViewBindingAdapter.setText(originLabel, originLabelResourcesGetStringRSt)
            TextViewBindingAdapter.setText(destinationLabel, destinationLabelResourcesGetStringRSt)
            // priceLabel receives the product name.
            TextViewBindingAdapter.setText(priceLabel, freightProductName)
            TextViewBindingAdapter.setText(deadlineLabel, deadlineLabelResourcesGetStringRSt)
            // The deadline and carrier labels share the showStay visibility.
            BindingAdapters.setVisible(deadlineLabel, freightShowStay)
            BindingAdapters.setVisible(carrierLabel, freightShowStay)
            // Header texts 1 to 4 take destination city, destination local, origin city and origin
            // local, in that order.
            includedHeader.setText1(freightDestinationCity)
            includedHeader.setText2(freightDestinationLocal)
            includedHeader.setText3(freightOriginCity)
            includedHeader.setText4(freightOriginLocal)
        }
        // Both includes run their pending bindings on every pass, after the values set above.
        executeBindingsOn(includedFooter)
        executeBindingsOn(includedHeader)
    }

    // Source id 2 comes from the terms checkbox: the acceptance is kept in the view model's loading
    // value, which the confirm button reads.
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, buttonView: CompoundButton, isChecked: Boolean) {
        state?.loading?.value = isChecked
    }

    /**
     * Id 1 (title text) sends the retry view event; id 3 (confirm button) branches on
     * state.loading. Neither does anything without a view model.
     */
    override fun onClick(clickId: Int, sourceView: View?) {
        val clickIdRef = clickId
        val _state = state
        when (clickIdRef) {
            1 -> {
                if (_state != null) {
                    _state!!.viewEvents.send(SyriRioViewModel.ViewEvent.ShowRetry)
                }
            }
            3 -> {
                if (_state != null) {
                    // Only an explicit false closes the flow; true, or a loading value that was
                    // never set (null), shows the success dialog and submits.
                    if (_state!!.loading.value == false) {
                        _state!!.viewEvents.send(SyriRioViewModel.ViewEvent.CloseFlow)
                    } else {
                        // The success dialog event is sent before the confirmation request is even
                        // built.
                        _state!!.viewEvents.send(SyriRioViewModel.ViewEvent.ShowSuccessDialog)
                        val useCase = _state!!.syriRioUseCase
                        val freightId = _state!!.getFreightId()
                        // With no available date, an empty id is sent.
                        val dateFreightId = _state!!.availableDate?.id ?: ""
                        // subscribeOn puts the repository call's subscription on RxJava's IO
                        // scheduler. Results go to ConfirmFreightMatchReference and errors to
                        // ShowErrorReference, both bound to the same view model.
                        val postContractSubmissionObservable = useCase.syriRioRepository.confirmRegistrationCode(freightId, dateFreightId)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        val consumer = ConfirmFreightMatchReference(_state!!)
                        val onErrorConsumer = ShowErrorReference(_state!!)
                        _state!!.subscribeObservable(postContractSubmissionObservable, consumer, onErrorConsumer)
                    }
                }
            }
        }
    }



    /**
     * Clears tags, registers both includes and tags the root before the listeners are created and
     * invalidateAll requests the first full bind.
     */
    init {
        this.confirmButton.setTag(null)
        this.termsCheckBox.setTag(null)
        this.contentLayout.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.stepLineView.setTag(null)
        this.originLabel.setTag(null)
        this.destinationLabel.setTag(null)
        this.priceLabel.setTag(null)
        this.deadlineLabel.setTag(null)
        this.carrierLabel.setTag(null)
        this.titleText.setTag(null)
        setContainedBinding(this.includedHeader)
        setContainedBinding(this.includedFooter)
        setRootTag(view)
        // listeners
        checkedCallback0 = CheckedCallback(this, 2)
        callback1 = ClickHandler(this, 1)
        callback3 = ClickHandler(this, 3)
        invalidateAll()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private val sparseViews: SparseIntArray
        init {
            // 23 slots: the root at 0 holds the toolbar include at 11, and the content layout at 1
            // holds the origin/destination include at 12.
            includedLayouts = ViewDataBinding.IncludedLayouts(23)
            includedLayouts!!.setIncludes(0, arrayOf("view_toolbar_gradient"),
                    intArrayOf(11), intArrayOf(R.layout.view_toolbar_gradient))
            includedLayouts!!.setIncludes(1, arrayOf("view_local_origin_destiny_new_freight"),
                    intArrayOf(12),
                    intArrayOf(R.layout.view_local_origin_destiny_new_freight))
            // Views without binding expressions are found by id into slots 13 to 22, matching the
            // casts in the private constructor.
            sparseViews = SparseIntArray()
            sparseViews.put(R.id.scroll, 13)
            sparseViews.put(R.id.tv_title, 14)
            sparseViews.put(R.id.view_background, 15)
            sparseViews.put(R.id.tv_date_title, 16)
            sparseViews.put(R.id.divider_local, 17)
            sparseViews.put(R.id.tv_product_title, 18)
            sparseViews.put(R.id.tv_amount_receive_title, 19)
            sparseViews.put(R.id.guideline_left, 20)
            sparseViews.put(R.id.guideline_right, 21)
            sparseViews.put(R.id.view_bottom, 22)
        }

        /**
         * Walks the view tree once and returns the slot array that the private constructor casts
         * from.
         */
        private fun bindings(component: DataBindingComponent?, view: View): Array<Any?> {
            return ViewDataBinding.mapBindings(component, view, 23, includedLayouts!!, sparseViews!!)
        }
    }
}
