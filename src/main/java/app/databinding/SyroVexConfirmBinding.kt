/*
 * Binds a journey confirmation screen to a SyroVexResult and a SyroVexViewModel summary, and
 * starts a delay request when the confirm button is clicked. Setters store a value and set a dirty
 * bit: bit 1 for the result, bit 2 for the summary and bit 4 for the one-time setup.
 * executeBindings reads and clears the bits, then formats the scheduled date, time and weekday
 * into two text views. On the setup pass it also attaches the click listener and a three-part info
 * text. No view shows the summary; onClick reads it to emit Dismissed and to subscribe a delay
 * request, built on the io scheduler, through the summary's confirm view model.
 */
package app.databinding

import app.analytics.AnalyticsEvent
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.journey.ScheduleErrorViewModel
import app.journey.SyroVexViewModel
import app.ui.binding3.BindingAdapters
import io.reactivex.schedulers.Schedulers
import app.ui.binding3.setThreePartText
import br.com.dalderia.R
import br.com.dalderia.domain.model.journey.SyroVexResult
import callback.ClickHandler
import syrovex.ErrorNotifierReference
import syrovex.JourneyConfirmClickHandler

/**
 * Nine slots are mapped: slot 0 is the NestedScrollView root, slots 1 to 4 are the three text
 * views and the button found by tag, and slots 5 to 8 are the icon, arrival text and two
 * guidelines found by id through sViewsWithIds.
 */
class SyroVexConfirmBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SyroVexBinding3(
    bindingComponent,
    root,
    0,
    bindings[4] as AppCompatButton,
    bindings[7] as Guideline,
    bindings[8] as Guideline,
    bindings[5] as AppCompatImageView,
    bindings[6] as TextView,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView
), ClickHandler.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapViews(bindingComponent, root)
    )

    /**
     * Set to -1 here, then replaced by 4 in init's invalidateAll; every other access is made under
     * this object's lock.
     */
    var dirtyFlags: Long = -1L
    val confirmClickListener: View.OnClickListener

    init {
        this.confirmButton.tag = null
        (bindings[0] as NestedScrollView).tag = null
        this.originText.tag = null
        this.destinationText.tag = null
        this.dateText.tag = null
        this.setRootTag(root)
        // Id 1 is this binding's only click source, and onClick does not check sourceId.
        this.confirmClickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * With a null summary the click does nothing.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val vm = this.mSummary
        if (vm != null) {
            vm.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_ETAFINAL_CONFIRM_CLICK)
            val confirmVm = vm.confirmControl
            // Example: a retryCount of 2 gives a delay of 7200 in the request below.
            val delay = vm.delayControl.retryCount
            // Dismissed is emitted before the request is built and subscribed.
            confirmVm.events.value = ScheduleErrorViewModel.ErrorEvent.Dismissed
            // Delay is given in hours; the request takes seconds.
            val request = confirmVm.syroVexUseCase.syroVexRepository.delayJourney(delay * 3600).subscribeOn(Schedulers.io())
            // The request passed to subscribeObservable already carries
            // subscribeOn(Schedulers.io()), together with two handler objects built around the
            // same confirm view model.
            confirmVm.subscribeObservable(request, JourneyConfirmClickHandler(confirmVm), ErrorNotifierReference(confirmVm))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized((this)) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 requests the one-time listener and text setup.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Id 140 is the scheduling result and 195 the summary; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            140 -> setSchedulingResult((variable as SyroVexResult?))
            195 -> setSummary((variable as SyroVexViewModel?))
            else -> return false
        }
        return true
    }

    public override fun onFieldChange(fieldId: Int, fieldHandler: Any?, fieldType: Int): Boolean = false

    override fun setSchedulingResult(result: SyroVexResult?) {
        mSchedulingResult = result
        synchronized(this) {
            // Bit 1 falls inside mask 5, so a new result refreshes the date and weekday texts.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(140)
        super.requestRebind()
    }

    override fun setSummary(viewModel: SyroVexViewModel?) {
        mSummary = viewModel
        synchronized(this) {
            // Bit 2 matches neither mask 5 nor mask 4, so setting the summary changes no view and
            // only stores the model for onClick.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var day: String? = null
        val item: SyroVexResult? = this.mSchedulingResult
        var date: String? = null
        // Mask 5 covers bit 1 (result) and bit 4 (setup); it is computed once here and reused for
        // the text writes at the end.
        val resultFlags =  (dirtyFlagsLocal and 5L)
        if (resultFlags != 0L) {
            var time: String? = null
            // With no result, time, day and date stay null, and the format below still runs with
            // null date and time arguments.
            if (item != null) {
                time = item.dateSchedulingTimeFormat()
                day = item.dateSchedulingDayOfWeek()
                date = item.dateSchedulingDateFormat()
            }
            // journey_scheduling_date takes the formatted date and the time as its two arguments,
            // and the result replaces date for originText.
            date = this.originText.resources.getString(R.string.journey_scheduling_date, date, time)
        }

        if ((dirtyFlagsLocal and 4L) != 0L) {
            BindingAdapters.setOnClick(this.confirmButton, this.confirmClickListener)


            val destinationText = this.destinationText
            // The three resource strings go to setThreePartText with the last two arguments null;
            // this runs only on the setup pass, so later variable changes do not rebuild the text.
            setThreePartText(destinationText, destinationText.resources.getString(R.string.journey_confirm_info_first),
                this.destinationText.resources.getString(R.string.journey_confirm_info_middle),
                this.destinationText.resources.getString(R.string.journey_confirm_info_end), null, null)

        }

        if (resultFlags != 0L) {
            TextViewBindingAdapter.setText(this.originText, date)
            // originText gets the combined date and time, and dateText gets the weekday.
            TextViewBindingAdapter.setText(this.dateText, day)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps 9 slots, 4 of them located by id through sViewsWithIds.
         */
        private fun mapViews(component: DataBindingComponent?, root: View) = mapBindings(component, root, 9, null, sViewsWithIds)

        init {
            sViewsWithIds.put(R.id.iv_icon, 5)
            sViewsWithIds.put(R.id.tv_arrival_estimate, 6)
            sViewsWithIds.put(R.id.guideline_left, 7)
            sViewsWithIds.put(R.id.guideline_right, 8)
        }
    }
}
