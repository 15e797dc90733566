/*
 * Binds a two-button cancellation screen to a SyroVexViewModel. The view model comes in through
 * setVariable id 195 or setViewModel, which store it in mViewModel and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, and only
 * on a 0x2 pass does it attach the two ClickHandler listeners to the buttons. Taps come back
 * through onClick with the handler's id, and mViewModel is read at tap time, so no view update
 * depends on it.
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
import app.ui.binding3.BindingAdapters
import app.analytics.AnalyticsEvent
import callback.ClickHandler
import app.journey.SyroVexState
import app.journey.SyroVexViewModel
import app.sylafen.NotifyErrorReference
import app.sylafen.ViewModelResetAction
import br.com.dalderia.R
import io.reactivex.schedulers.Schedulers

open class CancelSchedulingBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
)
    : TwoButtonBindingBase(component, view, 0,
    bindings[2] as AppCompatButton,
    bindings[1] as AppCompatButton,
    bindings[5] as Guideline,
    bindings[6] as Guideline,
    bindings[4] as AppCompatImageView,
    bindings[3] as TextView), ClickHandler.Listener {

    /**
     * mapBindings fills seven slots: slots 3 to 6 come from the ids put into viewsWithIds, and the
     * rest are the tagged views whose tags init clears. The private constructor casts each slot by
     * its index.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapViews(component, view))

    // Bit set of changed variables; 0x2 requests a full rebind
    var dirtyFlags: Long = -1L
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener

    companion object {

        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        private fun mapViews(component: DataBindingComponent?, view: View) = mapBindings(component, view, 7, null, viewsWithIds)

        init {
            viewsWithIds.put(R.id.tv_title, 3)
            viewsWithIds.put(R.id.iv_icon, 4)
            viewsWithIds.put(R.id.guideline_left, 5)
            viewsWithIds.put(R.id.guideline_right, 6)
        }
    }



    init {
        firstButton.setTag(null)
        secondButton.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        setRootTag(view)
        // firstButton's handler reports id 2 and secondButton's reports id 1, so the first button
        // dismisses and the second confirms.
        firstClickListener = ClickHandler(this, 2)
        secondClickListener = ClickHandler(this, 1)
        // Replaces the initial -1 (every bit set) with just 0x2, so the first executeBindings pass
        // attaches the click listeners.
        invalidateAll()
    }

    // Callback 1 confirms the cancellation, callback 2 dismisses it
    final override fun onClick(position: Int, viewFilter: View?) {
        // Both branches do nothing while mViewModel is null, and any other id is ignored.
        when(position){
            1 -> {
                this.mViewModel?.let { contractModel ->
                    contractModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_CANCELSHE_CONFIRM_CLICK)
                    val cancelDelegate = contractModel.cancelSchedulingControl
                    // Loading is sent before the request is built and subscribed, so the state
                    // shows loading before cancelJourney can deliver anything to
                    // ViewModelResetAction or NotifyErrorReference.
                    cancelDelegate.state.send(SyroVexState.CancelStatus.Loading)
                    val cancelRequest = cancelDelegate.syroVexUseCase.syroVexRepository.cancelJourney()
                        .subscribeOn(Schedulers.io())
                    cancelDelegate.subscribeObservable(cancelRequest,
                        ViewModelResetAction(cancelDelegate),
                        NotifyErrorReference(cancelDelegate))
                }
            }
            2 -> {
                this.mViewModel?.let { journeyViewModel ->
                    journeyViewModel.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_CANCELSHE_CANCEL_CLICK)
                    journeyViewModel.actionEvents.send(SyroVexViewModel.JourneyAction.Retry)
                }
            }
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never tests
            // 0x1, so no view update is lost.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the 0x1 that setViewModel sets and executeBindings
     * ignores.
     */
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
        // Nothing in this binding is registered for observation, so field changes never mark it
        // dirty.
        return false
    }

    override fun setViewModel(viewModel: SyroVexViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 195, which tells the caller this layout has no such
     * variable.
     */
    override fun setVariable(variable: Int, variableValue: Any?): Boolean  {
        var validateState = false
        when(variable){
            195 -> {
                setViewModel(variableValue as SyroVexViewModel?)
                validateState = true
            }
        }
        return validateState

    }

    public override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass.
        val flags: Long = synchronized(this){
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        // For example, after only setViewModel the flags are 0x1, the test gives 0, and the pass
        // changes nothing.
        if((flags and 0x2L) != 0L){
            BindingAdapters.setOnClick(firstButton, firstClickListener)
            BindingAdapters.setOnClick(secondButton, secondClickListener)
        }
    }

}
