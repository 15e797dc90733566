/*
 * Binds a delay-selection screen to its state. Each setter stores journeyFilter, journeyState,
 * schedulingResult or selectedIndex, marks a dirty bit and requests a rebind. executeBindings
 * later pushes only the changed parts into the views: the filter picks the loading, data or error
 * view and the slider range, the result fills the date and hour texts, and the index positions the
 * slider. User input returns through ClickHandler and SliderTarget wrappers, which call onClick or
 * onSliderChanged with a numeric id. Those callbacks read journeyState at event time to update its
 * delayControl, log analytics and post journey actions.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.ui.binding3.BindingAdapters
import app.ui.binding3.SliderValueListener
import app.ui.binding3.setEnableUnderline
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import br.com.dalderia.R
import br.com.dalderia.domain.model.journey.SyroVexResult
import callback.ClickHandler
import callback.SliderTarget
import com.google.android.material.slider.Slider
import scheduling.delay.JourneyDelayViewModel
import app.journey.SyroVexViewModel
import app.journey.SyroVexViewModel.JourneyAction
import app.util2.AppUtils

/**
 * The includes array has 16 slots, laid out by the companion's mapping, and init reads the same
 * fixed indices, so a layout change must update both places. The 1 passed up is the count of
 * observed local fields, which is the included binding in slot 10 that onFieldChange handles.
 */
class JourneyDelayBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    includes: Array<Any?>?
) : SyroVexBinding4(
    bindingComponent, root, 1,
    includes!![8] as AppCompatButton,
    includes[12] as LinearLayout,
    includes[14] as Guideline,
    includes[15] as Guideline,
    includes[5] as Slider,
    includes[4] as TextView,
    includes[7] as TextView,
    includes[13] as TextView,
    includes[3] as TextView,
    includes[6] as TextView,
    includes[11] as TextView,
    includes[10] as ButtonCardBinding
), ClickHandler.Listener, SliderTarget.Listener {
    // Bits: 0x1 included error view, 0x2 journeyFilter, 0x4 journeyState,
    // 0x8 schedulingResult, 0x10 selectedIndex, 0x20 full rebind
    private var mDirtyFlags: Long = -0x1

    /**
     * The superclass does not hold progressBar and dataGroup, so they live here; the filter only
     * toggles their visibility.
     */
    private val progressBar: ProgressBar
    private val dataGroup: Group
    /**
     * Each listener wraps this binding with a source id. Ids 1, 3 and 4 route to onClick and id 2
     * routes to onSliderChanged, and those methods switch on these ids.
     */
    private val closeClickListener: View.OnClickListener
    private val helpClickListener: View.OnClickListener
    private val confirmClickListener: View.OnClickListener
    private val sliderChangeListener: SliderTarget

    /**
     * Maps the inflated view tree into the 16-slot array before delegating to the primary
     * constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        mapViews(bindingComponent, root)
    )

    init {
        // Clearing the tags removes the placeholder tags the layout used for binding lookup, now
        // that the views have been captured.
        this.confirmButton.tag = null
        (includes!![0] as NestedScrollView).tag = null
        (includes[1] as ConstraintLayout).tag = null
        this.progressBar = includes[2] as ProgressBar
        this.progressBar.tag = null
        this.dataGroup = includes[9] as Group
        this.dataGroup.tag = null
        this.slider.tag = null
        this.startText.tag = null
        this.priceText.tag = null
        this.rangeText.tag = null
        this.summaryText.tag = null
        // Registering the included binding as contained lets it follow this binding's lifecycle
        // and rebinds.
        this.setContainedBinding(this.toolbar)
        setRootTag(root)
        this.closeClickListener = ClickHandler(this, 1)
        this.helpClickListener = ClickHandler(this, 3)
        this.confirmClickListener = ClickHandler(this, 4)
        this.sliderChangeListener = SliderTarget(this, 2)
        // This sets only the full-rebind bit, so the first executeBindings runs every block,
        // including listener installation.
        invalidateAll()
    }

    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Click from the included view's listener asks the delay model to load again. It does
            // nothing when journeyState or its delayControl is null.
            1 -> {
                val syroVexViewModel = this.journeyState
                if (syroVexViewModel != null) {
                    val delayViewModel = syroVexViewModel.delayControl
                    if (delayViewModel != null) {
                        delayViewModel.loadDelay()
                    }
                }
            }

            // Logs the help event first and then posts Close.
            3 -> {
                val syroVexViewModel2 = this.journeyState
                if (syroVexViewModel2 != null) {
                    syroVexViewModel2.analyticsTracker.trackEvent(AnalyticsEvent.DYSCHEDULING_ETACHANGE_HELP_CLICK)
                    syroVexViewModel2.actionEvents.setValue(JourneyAction.Close)
                }
            }

            // Confirm commits the chosen delay: retryCount takes the slider value stored in
            // minDelayLiveData, or 0 when that is null.
            4 -> {
                val syroVexViewModel3 = this.journeyState
                if (syroVexViewModel3 != null) {
                    val delayViewModel2 = syroVexViewModel3.delayControl
                    delayViewModel2.retryCount = (delayViewModel2.minDelayLiveData.getValue()
                        ?: 0)
                    // Uses the date from the delay model's own result when one exists, otherwise
                    // its base dateScheduling.
                    val dateScheduling = delayViewModel2.schedulingResult.getValue()?.dateScheduling
                        ?: delayViewModel2.dateScheduling
                    // Only an existing outer result is updated. When it is null, ?.copy yields
                    // null and null is set again.
                    syroVexViewModel3.schedulingResult.setValue(
                        syroVexViewModel3.schedulingResult.getValue()
                            ?.copy(dateScheduling = dateScheduling)
                    )
                    // START_IN is read after retryCount is assigned, so it logs the value just
                    // committed; with the slider at 15 it logs "15".
                    syroVexViewModel3.analyticsTracker.trackEvent(
                        AnalyticsEvent.DYSCHEDULING_ETACHANGE_CONFIRM_CLICK,
                        mapOf(
                            EventParam.START_IN to
                                syroVexViewModel3.delayControl.retryCount.toString()
                        )
                    )
                    // Start is posted last, so active observers have already received the updated
                    // result.
                    syroVexViewModel3.actionEvents.setValue(JourneyAction.Start)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshots the flags and clears them under the lock, so a setter running during this pass
        // marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val filter = this.journeyFilter
        val result = this.schedulingResult
        val index = this.selectedIndex
        var startText: String? = null
        var isError = false
        var isLoading = false
        var isData = false
        var sliderMax = 0
        var sliderMin = 0
        // Runs on a filter change or a full rebind. A lone setJourneyFilter gives flags 0x2, and
        // 0x2 and 34 is nonzero, while the 40 and 48 blocks are skipped, so the texts stay as they
        // were.
        if ((dirtyFlags and 34) != 0L) {
            isError = (filter == JourneyDelayViewModel.DelayState.ERROR)
            isLoading = (filter == JourneyDelayViewModel.DelayState.LOADING)
            isData = (filter == JourneyDelayViewModel.DelayState.DATA)
            if ((dirtyFlags and 34) != 0L) {
                dirtyFlags = dirtyFlags or (if (isError) 128L else 64L)
            }
            startText = filter?.errorMessage
            // safeUnbox turns a null filter or a null bound into 0, so without a filter the slider
            // range collapses to 0..0.
            sliderMax = ViewDataBinding.safeUnbox(filter?.maxDelay)
            sliderMin = ViewDataBinding.safeUnbox(filter?.minDelay)
        }
        var dayOfWeek: String? = null
        var timeFormat: String? = null
        var dateFormat: String? = null
        // Runs on a result change or a full rebind.
        if ((dirtyFlags and 40) != 0L) {
            dayOfWeek = result?.dateSchedulingDayOfWeek()
            timeFormat = result?.dateSchedulingTimeFormat()
            dateFormat = result?.dateSchedulingDateFormat()
            // The raw time and date parts are wrapped in string resources. A null result passes
            // null arguments into these formats.
            timeFormat = this.rangeText.getResources()
                .getString(R.string.journey_delay_hour, timeFormat)
            dateFormat =
                this.startText.getResources().getString(R.string.journey_delay_date, dayOfWeek, dateFormat)
        }
        var indexValue = 0
        var summaryText: String? = null
        // Runs on an index change or a full rebind. A null index unboxes to 0 for the slider.
        if ((dirtyFlags and 48) != 0L) {
            indexValue = ViewDataBinding.safeUnbox(index)
            summaryText = this.summaryText.getResources()
                .getString(R.string.journey_delay_hour, index)
        }
        // Computed outside the blocks but applied only in the filter block, where isError is up to
        // date.
        val visibility = if (isError) View.VISIBLE else View.GONE
        // Listeners are installed only on a full rebind, which only invalidateAll sets. Ordinary
        // setter updates never add them again.
        if ((dirtyFlags and 32) != 0L) {
            BindingAdapters.setOnClick(this.confirmButton, this.confirmClickListener)
            this.slider.addOnChangeListener(
                SliderValueListener(
                    this.sliderChangeListener
                )
            )
            BindingAdapters.setOnClick(this.priceText, this.helpClickListener)
            setEnableUnderline(this.priceText, true)
            this.toolbar.setClickListener(this.closeClickListener)
        }
        if ((dirtyFlags and 34) != 0L) {
            // A null filter leaves all three states false, which hides the progress bar, the data
            // group and the included view.
            BindingAdapters.setVisible(this.progressBar, isLoading)
            BindingAdapters.setVisible(this.dataGroup, isData)
            // This block runs before the index block, so when both change in one pass the new
            // value is placed against the new range.
            this.slider.valueFrom = sliderMin.toFloat()
            this.slider.valueTo = sliderMax.toFloat()
            this.toolbar.getRoot().visibility = visibility
            this.toolbar.setTitle(startText)
        }
        if ((dirtyFlags and 48) != 0L) {
            this.slider.value = indexValue.toFloat()
            TextViewBindingAdapter.setText(this.summaryText, summaryText)
        }
        if ((dirtyFlags and 40) != 0L) {
            TextViewBindingAdapter.setText(this.startText, dateFormat)
            TextViewBindingAdapter.setText(this.rangeText, timeFormat)
        }
        // Flushes the included binding after this one's views are set.
        ViewDataBinding.executeBindingsOn(this.toolbar)
    }

    /**
     * Only the slider wrapper with id 2 calls this. Both writes go to the delay model, and the
     * outer result changes only when confirm is clicked.
     */
    override fun onSliderChanged(sliderId: Int, value: Int) {
        val syroVexViewModel = this.journeyState
        if (syroVexViewModel != null) {
            val delayViewModel = syroVexViewModel.delayControl
            if (delayViewModel != null) {
                // Stores the raw slider value, which the confirm click later copies into
                // retryCount.
                delayViewModel.minDelayLiveData.setValue(value)
                // Shifts the delay model's base dateScheduling by the slider value, so moving the
                // slider does not compound earlier shifts. The input and output patterns are the
                // same.
                val shiftDateString = AppUtils.shiftDateString(
                    delayViewModel.dateScheduling,
                    value,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                // A null delay result stays null.
                delayViewModel.schedulingResult.setValue(
                    delayViewModel.schedulingResult.getValue()
                        ?.copy(dateScheduling = shiftDateString)
                )
            }
        }
    }

    /**
     * Reports pending work when any dirty bit is set here or the included binding has its own
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending individual bits, which is enough because 0x20
            // alone triggers every block.
            this.mDirtyFlags = 32
        }
        this.toolbar.invalidateAll()
        requestRebind()
    }

    /**
     * Only local field 0, the included binding, is observed. A change to one of its properties (a
     * fieldId other than 0) returns false and marks nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * the property id, then schedule executeBindings.
     */
    override fun setSelectedIndex(selectedIndex: Int?) {
        this.selectedIndex = selectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setJourneyFilter(journeyFilter: JourneyDelayViewModel.DelayState?) {
        this.journeyFilter = journeyFilter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Forwards the owner so the included binding observes with the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps the property ids 125, 195, 140 and 36 to their setters. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (125 == variableId) {
            setJourneyFilter(value as JourneyDelayViewModel.DelayState?)
        } else if (195 == variableId) {
            setJourneyState(value as SyroVexViewModel?)
        } else if (140 == variableId) {
            setSchedulingResult(value as SyroVexResult?)
        } else {
            variableSet = false
            if (36 == variableId) {
                setSelectedIndex(value as Int?)
                variableSet = true
            }
        }
        return variableSet
    }

    override fun setSchedulingResult(schedulingResult: SyroVexResult?) {
        this.schedulingResult = schedulingResult
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(140)
        super.requestRebind()
    }

    override fun setJourneyState(journeyState: SyroVexViewModel?) {
        this.journeyState = journeyState
        synchronized(this) {
            // Bit 0x4 is set, but no block in executeBindings tests it. journeyState is read only
            // by the click and slider callbacks at event time.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    companion object {
        /**
         * Fills the 16 slots from the static include and id tables below.
         */
        private fun mapViews(component: DataBindingComponent?, root: View) = mapBindings(component, root, 16, sIncludes, sViewsWithIds)

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(16)
            // Slot 1, the ConstraintLayout, holds an include of view_page_error. Its binding lands
            // in slot 10, which the constructor casts to ButtonCardBinding.
            sIncludes.setIncludes(
                1,
                arrayOf<String>("view_page_error"),
                intArrayOf(
                    10
                ),
                intArrayOf(
                    R.layout.view_page_error
                )
            )
            // Views with ids but no expressions of their own map to slots 11 through 15, so the
            // superclass can receive them.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_title, 11)
            sViewsWithIds.put(R.id.container_date, 12)
            sViewsWithIds.put(R.id.tv_description, 13)
            sViewsWithIds.put(R.id.guideline_left, 14)
            sViewsWithIds.put(R.id.guideline_right, 15)
        }
    }
}
