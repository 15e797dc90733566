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
import app.journey.ScheduleCancellation
import app.journey.ScheduleViewModel
import app.ui.binding3.setOnClick
import br.com.dalderia.R
import callback.ClickHandler
import scheduling.CancelScheduleError
import scheduling.CancelScheduleSuccess

class ScheduleDialogBindingImpl : ScheduleDialogBinding, ClickHandler.OnClickListener {

    // dirty flag bits: 1 = viewModel, 2 = invalidate all
    private var dirtyFlags: Long = (-1L)

    val onCancelClickListener: View.OnClickListener
    val onConfirmClickListener: View.OnClickListener

    /**
     * Seven slots: indexes 3 to 6 come from sViewsWithIds, for views with ids but no binding
     * expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    /**
     * Zero observed fields, so onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as AppCompatButton?, bindings[1] as AppCompatButton?, bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[4] as AppCompatImageView?, bindings[3] as TextView?) {
        this.cancelButton.setTag(null)
        this.confirmButton.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        setRootTag(root)
        // Source 2 = cancel, 1 = confirm, as dispatched in onListenerCallback.
        onCancelClickListener = ClickHandler(this, 2)
        onConfirmClickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun setViewModel(viewModel: ScheduleViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (195 == variableId) {
            setViewModel(variable as ScheduleViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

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
        // Only the invalidate-all bit wires listeners. A viewModel change (bit 1) needs no view
        // update because clicks read viewModel when they fire.
        if (((dirtyFlags and 2L) != 0L)) {
            this.cancelButton.setOnClick(onCancelClickListener)
            this.confirmButton.setOnClick(onConfirmClickListener)
        }
    }

    // Listener Stub Implementations
    override fun onListenerCallback(sourceId: Int, self: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The click is tracked before the confirm event is posted.
                    viewModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_NF_CONFIRM_CLICK)
                    viewModel.events.l(ScheduleViewModel.Event.ConfirmClicked)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_NF_CANCEL_CLICK)
                    val cancelHandler = viewModel.cancelHandler
                    // Loading is published before the cancel request is subscribed. The success
                    // and error handlers receive cancelHandler to report the outcome.
                    cancelHandler.state.l(ScheduleCancellation.State.Loading)
                    // cancel the scheduling on the io scheduler and report the result back
                    val request = cancelHandler.repositories.syroVexRepository.cancelScheduling().subscribeOn(hl.a_2.c)
                    cancelHandler.subscribe(request, CancelScheduleSuccess(cancelHandler), CancelScheduleError(cancelHandler))
                }
            }
        }
    }

    /**
     * Filled once at class load and shared by every instance.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_title, 3)
            sViewsWithIds.put(R.id.iv_icon, 4)
            sViewsWithIds.put(R.id.guideline_left, 5)
            sViewsWithIds.put(R.id.guideline_right, 6)
        }
    }
}
