/*
 * Picks how to get the user's email before a benefit purchase: either a retrieval intent from the
 * contact repository or a fallback, each sent once through events.
 */
package app.benefit.ui

import android.app.PendingIntent
import android.content.IntentSender
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.contact.ContactRepository
import app.contact.ContactType
import app.events.SingleEventLiveData
import app.usecase.UserUseCases

class BenefitUserControl(
    val retrieveCredentials: ContactRepository,
    val loggedUserUseCase: UserUseCases,
    val analytics: AnalyticsTracker
) {
    val events = SingleEventLiveData<BenefitUserEvent>()
    fun retrieveEmail() {
        // When getUser returns a user, it goes straight to the fallback; apply returns that user,
        // so the run block is skipped.
        loggedUserUseCase.getUser()?.apply {
            showFallback()
        } ?: run {
            // Only a PendingIntent result starts the system retrieval flow; any other result, null
            // included, falls back.
            when (val response = retrieveCredentials.fetch(ContactType.EMAIL)) {
                is PendingIntent -> {
                    events.setValue(BenefitUserEvent.ShowRetrieveEmailApi(response.intentSender))
                }
                else -> showFallback()
            }
        }
    }

    fun showFallback() {
        events.setValue(BenefitUserEvent.Fallback)
    }

    fun trackNativeClick(status: String) {
        analytics.trackEvent(
            AnalyticsEvent.BENEFIT_EMAIL_NATIVE_CLICK,
            mapOf(EventParam.STATUS to status)
        )
    }

    sealed class BenefitUserEvent {
        object Fallback : BenefitUserEvent()
        data class ShowRetrieveEmailApi(val intentSender: IntentSender) : BenefitUserEvent()
    }
}
