/*
 * Holds the current walkthrough step, an auto-advance timer and a stream of navigation and
 * page-change events. Each selectPage call replaces the timer with a fresh five-second interval,
 * records the chosen step and logs a manual swipe. Each tick advances the step, emits ChangePage
 * for the activity's pager and logs an automatic swipe.
 */
package app.walkthrough

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.util2.subscribeWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class WalkthroughViewModel(
    private val analytics: AnalyticsTracker
) : BaseViewModel() {
    sealed class WalkthroughEvent {
        object GoToRegister : WalkthroughEvent()
        object GoToLogin : WalkthroughEvent()
        data class ChangePage(val page: Int) : WalkthroughEvent()
    }

    val events = SingleEventLiveData<WalkthroughEvent>()

    /**
     * Updated by both selectPage and every timer tick.
     */
    var currentStep = WalkthroughStep.STEP_1

    fun selectPage(page: Int) {
        // Disposing the previous interval first keeps a single timer ticking.
        disposable?.dispose()
        // Restarts the timer that advances to the next step every 5 seconds, wrapping to the first
        disposable = subscribeWith<Long>(
            Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()),
            onNext = {
                val nextStep = if (currentStep.ordinal < WalkthroughStep.values().size - 1) {
                    // For example, from STEP_4 (ordinal 3, size 4) the check 3 < 3 fails, so the
                    // next page is 0.
                    currentStep.ordinal + 1
                } else 0

                currentStep = WalkthroughStep.values()[nextStep]
                events.pending(WalkthroughEvent.ChangePage(nextStep))
                trackPageEvent(AnalyticsEvent.ONBOARDING_WALKTHROUGH_AUTOMATIC_SWIPE)
            }
        ).also { disposables.add(it) }

        // A page outside 0..3 throws ArrayIndexOutOfBoundsException, but only after the new timer
        // has started.
        currentStep = WalkthroughStep.values()[page]
        trackPageEvent(AnalyticsEvent.ONBOARDING_WALKTHROUGH_CHANGE_SWIPE)
    }

    private var disposable: Disposable? = null

    fun track(event: AnalyticsEvent) = analytics.trackEvent(event)

    private fun trackPageEvent(event: AnalyticsEvent) {
        // Sends currentStep's zero-based ordinal, so currentStep must be updated before this is
        // called.
        analytics.trackEvent(event, mapOf(EventParam.PAGE to currentStep.ordinal.toString()))
    }
}
