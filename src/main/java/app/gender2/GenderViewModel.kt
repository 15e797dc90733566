/*
 * Keeps the gender choice as an index into Gender.values() and exposes the option names, the
 * button state and one-shot error events as LiveData. When the user confirms, it sends the
 * validation status and the chosen constant's name to analytics.
 */
package app.gender2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import app.presentation.model.PresentationValidButton
import app.validation.Validator
import br.com.dalderia.domain.model.Gender

class GenderViewModel(
    private val analytics: AnalyticsTracker
) {

    val events = SingleEventLiveData<GenderEvent>()
    val genderState = MutableLiveData<PresentationValidButton>()
    val genderNames = MutableLiveData<List<String>>()

    var genderIndex: Int? = null

    sealed class GenderEvent {
        object EmptyFieldError : GenderEvent()
    }

    fun getGenderName(): String {
        // A null index gives an empty string. An index outside Gender.values() throws instead of
        // falling back.
        return (genderIndex?.let { Gender.values()[it] }?.name ?: "")
    }

    /**
     * STATE carries the enum constant name from getGenderName, not the description shown in the
     * list.
     */
    fun trackGenderConfirm(status: Validator.ValidationError) {
        analytics.trackEvent(
            AnalyticsEvent.IDENTITY_GENDER_CONFIRM_CLICK,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.STATE to getGenderName()
            )
        )
    }

}
