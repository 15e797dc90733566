/*
 * Binds the confirm-payment step screen to two variables and two included layouts. The variables
 * are a PaymentNumberViewModel held in stepState and a PaymentNumberState held in paymentStep; the
 * includes are a toolbar and an error card. Setters OR a bit into _dirtyFlags and request a
 * rebind. executeBindings swaps the flags out under a lock and updates the views whose mask
 * matches, and only paymentStep feeds view content. Four ClickHandler listeners carry ids that
 * onClick turns into analytics events, event posts, a data reload or a validation call on
 * stepState.
 */
package app.ui.binding2

import android.view.View
import android.util.SparseIntArray
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.databinding.ButtonCardBinding
import app.databinding.ToolbarBinding3
import app.freight.paymentnumber.PaymentNumberValidateErrorReference
import app.freight.paymentnumber.PaymentNumberValidatedSuccessReference
import app.freight.paymentnumber.PaymentNumberViewModel
import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberEvent
import app.freight.paymentnumber.PaymentNumberViewModel.PaymentNumberState
import app.analytics.AnalyticsEvent
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setCompoundIcons
import app.ui.binding3.setEnableUnderline
import app.ui.binding3.setTextLabelWithBoldEnd
import callback.ClickHandler
import app.util2.AppUtils2
import br.com.dalderia.BR
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ProgressButton
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView
import io.reactivex.schedulers.Schedulers

/**
 * The 2 passed to the parent is the count of observed local fields, which are the two included
 * bindings handled in onFieldChange. Each cast must match the view type at that slot.
 */
class FreightConfirmPaymentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PaymentStepBinding(bindingComponent, root, 2, bindings[8] as ProgressButton
, bindings[5] as AppCompatButton
, bindings[15] as CardView
, bindings[1] as ConstraintLayout
, bindings[18] as Guideline
, bindings[19] as Guideline
, bindings[16] as AppCompatImageView
, bindings[3] as ProgressStepLineView
, bindings[2] as ProgressBar
, bindings[12] as NestedScrollView
, bindings[4] as AppCompatTextView
, bindings[17] as AppCompatTextView
, bindings[6] as AppCompatTextView
, bindings[7] as AppCompatTextView
, bindings[14] as AppCompatTextView
, bindings[13] as AppCompatTextView
, bindings[11] as ButtonCardBinding
, bindings[10] as ToolbarBinding3
), ClickHandler.Listener {
    /**
     * Bits: 1 summary include, 2 header include, 4 stepState, 8 paymentStep, 16 full refresh. init
     * replaces the -1 start value with 16 through invalidateAll.
     */
    @JvmField
    var _dirtyFlags: Long = -1

    /**
     * Slot 9; shown only when the state equals PaymentNumberState.DATA.
     */
    val dataGroup: Group
    /**
     * Ids: 1 is reload on the error card, 2 is edit on cancelButton, 3 is no-card help on
     * valueLabel and 4 is continue on submitButton.
     */
    val editListener: android.view.View.OnClickListener
    val backListener: android.view.View.OnClickListener
    val continueListener: android.view.View.OnClickListener
    val noCardListener: android.view.View.OnClickListener

    /**
     * mapBindings fills a 20-slot array from root using the include and id tables in the
     * companion.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

    init {
        this.submitButton.setTag(null)
        this.cancelButton.setTag(null)
        this.contentLayout.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.dataGroup = (bindings[9] as Group)
        this.dataGroup.setTag(null)
        this.stepLines.setTag(null)
        this.progressBar.setTag(null)
        this.titleLabel.setTag(null)
        this.subtitleLabel.setTag(null)
        this.valueLabel.setTag(null)
        setContainedBinding(this.includedSummary)
        setContainedBinding(this.includedHeader)
        setRootTag(root)
        // listeners
        this.editListener = ClickHandler(this, 2)
        this.backListener = ClickHandler(this, 1)
        this.continueListener = ClickHandler(this, 4)
        this.noCardListener = ClickHandler(this, 3)
        // Leaves only bit 16 set, so the first pass applies the one-time setup.
        invalidateAll()
    }

    /**
     * Every branch reads stepState at click time and does nothing when it is null.
     */
    override fun onClick(sourceId: Int, callbackArg1: android.view.View?) {
        when(sourceId) {
            1 -> {
                // Id 1 comes from the included error card and reloads the data.
                val paymentStepViewModel = stepState
                paymentStepViewModel?.loadData()
                
            }
            2 -> {
                val paymentStepViewModel = stepState
                if (paymentStepViewModel != null) {
                    paymentStepViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENT_EDIT_CLICK)
                    paymentStepViewModel.events.value = PaymentNumberEvent.RetryEvent
                }
                
            }
            3 -> {
                val paymentStepViewModel = stepState
                if (paymentStepViewModel != null) {
                    paymentStepViewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTHELPNOCARD_SELECT_CLICK)
                    paymentStepViewModel.events.value = PaymentNumberEvent.CloseEvent
                }
                
            }
            // Id 4 marks the view model as saving before starting the call. A missing state or
            // number falls back to an empty string instead of skipping the call.
            // subscribeOn(Schedulers.io()) makes the repository work start on the RxJava io
            // scheduler rather than the click thread.
            4 -> {
                val paymentStepViewModel = stepState
                if (paymentStepViewModel != null) {
                    paymentStepViewModel.setSaving(true)
                    val paymentUseCase = paymentStepViewModel.freightPaymentUseCase
                    val cardNumber = paymentStepViewModel.state.value?.paymentNumber ?: ""
                    val validation = paymentUseCase.syriRioRepository.uploadTruckPhoto(cardNumber).subscribeOn(Schedulers.io())
                    paymentStepViewModel.execute(
                        validation,
                        PaymentNumberValidatedSuccessReference(paymentStepViewModel),
                        PaymentNumberValidateErrorReference(paymentStepViewModel)
                    )
                }
                
            }
        }
    }

    /**
     * Only masks 16 and 24 are tested, so a stepState change (bit 4) updates no view here; it only
     * marks the binding pending.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val paymentStepState = paymentStep
        // Mask 24 = 16 + 8. On the first pass, or when paymentStep changed, every state-derived
        // value is recomputed.
        val stepStateDirtyFlags: Long = dirtyFlags and 24L
        var paymentStepStateErrorMessage: String? = null
        var valueLabelLabelInt0: String? = null
        var stepStateErrorDataGroupVmGoneValueLabelVisible = false
        var stepStateLoadingDirtyFlags = false
        var stepStateErrorValueLabelIntVisibleInt0 = 0
        var paymentStepStateSaving = false
        if (stepStateDirtyFlags != 0L) {
            // With a null state, the message, number text and saving flag keep their defaults and
            // every state comparison is false, so the data group, progress bar and error card are
            // all hidden.
            if (paymentStepState != null) {
                paymentStepStateErrorMessage = paymentStepState.errorMessage
                val paymentStepStatePaymentNumber = paymentStepState.paymentNumber
                // The number goes through AppUtils2.replaceRangeDefault with 7 before it is shown
                // in titleLabel; a null number leaves the label empty.
                valueLabelLabelInt0 = if (paymentStepStatePaymentNumber == null) null else with(AppUtils2) { paymentStepStatePaymentNumber.replaceRangeDefault(7) }
                paymentStepStateSaving = paymentStepState.saving
            }
            // At most one of DATA, ERROR or LOADING matches. For example, ERROR hides dataGroup
            // and progressBar and shows the error card with errorMessage as its title.
            stepStateErrorDataGroupVmGoneValueLabelVisible = paymentStepState == PaymentNumberState.DATA
            val stepStateError = paymentStepState == PaymentNumberState.ERROR
            stepStateLoadingDirtyFlags = paymentStepState == PaymentNumberState.LOADING
            if (stepStateDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (stepStateError) 64L else 32L)
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            stepStateErrorValueLabelIntVisibleInt0 = if (stepStateError) 0 else 8
        }
        // One-time setup: listeners, the step line at 3 of 4, the subtitle icon and bold-end text,
        // the underlined no-card link and the toolbar title.
        if ((dirtyFlags and 16L) != 0L) {
            BindingAdapters.setOnClick(this.submitButton, this.continueListener)
            BindingAdapters.setOnClick(this.cancelButton, this.editListener)
            this.contentLayout.setEnabled(true)
            this.stepLines.setCurrentStep(3)
            this.stepLines.setMaxStep(4)
            this.subtitleLabel.setCompoundIcons(AppCompatResources.getDrawable(this.subtitleLabel.getContext(), R.drawable.ic_small_info), null, this.subtitleLabel.getResources().getDimension(R.dimen.margin_24))
            setTextLabelWithBoldEnd(this.subtitleLabel, this.subtitleLabel.getResources().getString(R.string.freight_confirm_payment_info_first), this.subtitleLabel.getResources().getString(R.string.freight_confirm_payment_info_end))
            BindingAdapters.setOnClick(this.valueLabel, this.noCardListener)
            setEnableUnderline(this.valueLabel, true)
            this.includedSummary.setClickListener(this.backListener)
            this.includedHeader.setTitle(this.getRoot().getResources().getString(R.string.freight_confirm_payment_toolbar_title))
        }
        if ((dirtyFlags and 24L) != 0L) {
            this.submitButton.setLoading(paymentStepStateSaving)
            BindingAdapters.setVisible(this.dataGroup, stepStateErrorDataGroupVmGoneValueLabelVisible)
            BindingAdapters.setVisible(this.progressBar, stepStateLoadingDirtyFlags)
            TextViewBindingAdapter.setText(this.titleLabel, valueLabelLabelInt0)
            this.includedSummary.root.setVisibility(stepStateErrorValueLabelIntVisibleInt0)
            this.includedSummary.setTitle(paymentStepStateErrorMessage)
        }
        // Included bindings apply their own changes after this pass has set their variables.
        executeBindingsOn(this.includedHeader)
        executeBindingsOn(this.includedSummary)
    }
    /**
     * True while this binding or either included binding has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true
        }
        if (this.includedSummary.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites pending bits with 16; nothing is lost, because both masks include 16.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 16
        }
        this.includedHeader.invalidateAll()
        this.includedSummary.invalidateAll()
        requestRebind()
    }

    /**
     * 0 is the summary card and 1 the toolbar; a change to either sets bit 1 or 2, which only
     * marks the binding pending.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIncludedSummary(`object` as ButtonCardBinding, fieldId)
            }
            1 -> {
                return onChangeIncludedHeader(`object` as ToolbarBinding3, fieldId)
            }
        }
        return false
    }
    private fun onChangeIncludedHeader(ViewmodelHeader: ToolbarBinding3, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeIncludedSummary(ViewmodelSummary: ButtonCardBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores the state, sets bit 8 and notifies id 125, the same id setVariable maps to this
     * setter.
     */
    override fun setPaymentStep(paymentStep: PaymentNumberViewModel.PaymentNumberState?) {
        this.paymentStep = paymentStep
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Stores the view model, sets bit 4 and notifies id 195; onClick reads this field when each
     * click happens.
     */
    override fun setStepState(stepState: PaymentNumberViewModel?) {
        this.stepState = stepState
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedHeader.setLifecycleOwner(lifecycleOwner)
        this.includedSummary.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Unknown ids return false, and a value of the wrong type throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            195 -> {
                setStepState(variable as PaymentNumberViewModel?)
                return true
            }
            125 -> {
                setPaymentStep(variable as PaymentNumberViewModel.PaymentNumberState?)
                return true
            }
        }
        return false
    }

    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts = androidx.databinding.ViewDataBinding.IncludedLayouts(20)
        private val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
        init {
            // The root (index 0) includes the toolbar at slot 10, and the view at index 1 includes
            // the error card at slot 11, matching the constructor's casts. Slots 12 to 19 are
            // views that have ids only.
            sIncludes.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(10), intArrayOf(R.layout.view_toolbar_gradient))
            sIncludes.setIncludes(1, arrayOf("view_page_error"), intArrayOf(11), intArrayOf(R.layout.view_page_error))
            sViewsWithIds.put(R.id.scroll, 12)
            sViewsWithIds.put(R.id.tv_title, 13)
            sViewsWithIds.put(R.id.tv_subtitle, 14)
            sViewsWithIds.put(R.id.card_payment_number, 15)
            sViewsWithIds.put(R.id.iv_card, 16)
            sViewsWithIds.put(R.id.tv_company_name, 17)
            sViewsWithIds.put(R.id.guideline_left, 18)
            sViewsWithIds.put(R.id.guideline_right, 19)
        }
    }

}
