/*
 * Binds a SyroVexViewModel to a two-button dialog whose buttons confirm or cancel a journey. The
 * view model never changes a view: executeBindings only attaches the two click listeners, and only
 * on a full invalidation. onClick reads the current view model, tracks an analytics event, then
 * starts or cancels the journey on the io scheduler. It does this through waitingInvoiceControl,
 * whose subscribeObservable receives the request, a RetryEventAction and an error handler built on
 * the same control.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsEvent
import app.journey.SyroVexViewModel
import app.journey.eta.ErrorFunctionReference
import app.journey.eta.RetryEventAction
import app.ui.binding3.BindingAdapters
import io.reactivex.schedulers.Schedulers
import br.com.dalderia.R
import callback.ClickHandler

class ScheduleDialogBindingImpl : TwoButtonBinding, ClickHandler.Listener {

    // dirty flag bits: 1 = viewModel, 2 = invalidate all
    private var dirtyFlags: Long = (-1L)

    /**
     * The cancel listener carries id 2 and the confirm listener id 1, and onClick switches on
     * these ids.
     */
    val onCancelClickListener: View.OnClickListener
    val onConfirmClickListener: View.OnClickListener

    /**
     * mapViews collects seven views, using sViewsWithIds for the four that are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapViews(bindingComponent, root))

    /**
     * Both buttons are cast as non-null, so the layout must contain them. The guidelines, icon and
     * title may be absent.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as AppCompatButton, bindings[1] as AppCompatButton, bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[4] as AppCompatImageView?, bindings[3] as TextView?) {
        this.firstButton.setTag(null)
        this.secondButton.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        setRootTag(root)
        onCancelClickListener = ClickHandler(this, 2)
        onConfirmClickListener = ClickHandler(this, 1)
        // The initial invalidateAll sets bit 2, so the first pass attaches both listeners.
        invalidateAll()
    }

    /**
     * Bit 1 is set, but executeBindings tests only bit 2. A new view model therefore changes no
     * view, and onClick picks it up on the next tap.
     */
    override fun setViewModel(viewModel: SyroVexViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Only id 195 is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (195 == variableId) {
            setViewModel(variable as SyroVexViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // The listeners read mViewModel when tapped, so they stay valid when the view model
        // changes.
        if (((dirtyFlags and 2L) != 0L)) {
            BindingAdapters.setOnClick(this.firstButton, onCancelClickListener)
            BindingAdapters.setOnClick(this.secondButton, onConfirmClickListener)
        }
    }

    // Listener Stub Implementations
    override fun onClick(sourceId: Int, self: View?) {
        // A null view model makes both buttons do nothing.
        when (sourceId) {
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // The click is tracked before the journey start is sent.
                    viewModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_NF_CONFIRM_CLICK)
                    val confirmHandler = viewModel.waitingInvoiceControl
                    // subscribeOn moves the start request onto the io scheduler. Where results are
                    // observed is left to subscribeObservable.
                    val request = confirmHandler.useCase.syroVexRepository.startJourney().subscribeOn(Schedulers.io())
                    confirmHandler.subscribeObservable(request, RetryEventAction(confirmHandler), { ErrorFunctionReference(confirmHandler).invoke(it) })
                }
            }
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    // The cancel path mirrors the confirm path: track the click first, then send
                    // the request.
                    viewModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_NF_CANCEL_CLICK)
                    val cancelHandler = viewModel.waitingInvoiceControl
                    // The success and error handlers receive cancelHandler to report the outcome.
                    // cancel the scheduling on the io scheduler and report the result back
                    val request = cancelHandler.useCase.syroVexRepository.cancelJourney().subscribeOn(Schedulers.io())
                    cancelHandler.subscribeObservable(request, RetryEventAction(cancelHandler), { ErrorFunctionReference(cancelHandler).invoke(it) })
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Builds the binding slot array from the layout, using the id map filled in the init block
         * below.
         */
        private fun mapViews(component: DataBindingComponent?, root: View) = mapBindings(component, root, 7, null, sViewsWithIds)

        /**
         * Slots 3 to 6 hold the title, icon and the two guidelines. Slots 0 to 2 are not in this
         * map.
         */
        init {
            sViewsWithIds.put(R.id.tv_title, 3)
            sViewsWithIds.put(R.id.iv_icon, 4)
            sViewsWithIds.put(R.id.guideline_left, 5)
            sViewsWithIds.put(R.id.guideline_right, 6)
        }
    }
}
