/*
 * Drives the phone-number onboarding step: form state lives in presentation as immutable snapshots
 * that each mutator copies and reposts, and one-shot signals go out through events. A number is
 * either typed in or comes from the picker launched by requestPhoneNumber and delivered through
 * onActivityResult, which also records it in pickedPhone. submitPhone validates the number, tracks
 * the outcome tagged manual or auto, and then either shows a field error or emits PhoneDone and
 * calls onSuccess. reset returns all three pieces of state to their starting values.
 */
package onboarding

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.contact.ContactRepository
import app.contact.ContactType
import app.events.SingleEventLiveData
import app.ui.util.KeyboardState
import app.validation.Validator.ValidationError
import app.validation3.LeaderboardRepository
import java.util.concurrent.atomic.AtomicBoolean

class PhoneViewModel(
    private val phoneValidatorUseCase: LeaderboardRepository,
    private val analytics: AnalyticsTracker,
    private val retrieveCredentials: ContactRepository
) : BaseViewModel() {

    val presentation = MutableLiveData<Presentation>()
    val events = SingleEventLiveData<PhoneState>()
    /**
     * Set only from a picker result; while it holds a non-blank value, trackValidation tags the
     * attempt as auto.
     */
    var pickedPhone: String? = null
    /**
     * Makes sure ShowRetrieveNumberApi is emitted at most once until reset clears the flag.
     */
    val retrieveRequested = AtomicBoolean()

    val phoneNumber: String
        get() = getPresentation().phoneNumber

    private fun getPresentation(): Presentation {
        return presentation.value ?: Presentation()
    }

    /** Back to the first state: no number picked or requested, empty form. */
    fun reset() {
        retrieveRequested.set(false)
        pickedPhone = null
        presentation.value = Presentation()
    }

    fun requestPhoneNumber() {
        // Posts the current or default snapshot so that presentation holds a value before the
        // picker flow starts.
        presentation.value = getPresentation()
        val intentSender = retrieveCredentials.fetch(ContactType.PHONE_NUMBER)
        // If fetch returns anything other than a PendingIntent, no event is emitted and the flag
        // stays unset, so a later call can try again.
        if (intentSender is PendingIntent) {
            val sender = intentSender.intentSender
            if (retrieveRequested.compareAndSet(false, true)) {
                events.pending(PhoneState.ShowRetrieveNumberApi(sender))
            }
        }
    }

    fun trackValidation(status: ValidationError, event: AnalyticsEvent) {
        val map = mapOf(
            EventParam.STATUS to status.toString(),
            EventParam.TYPE to if (pickedPhone.isNullOrBlank()) "manual" else "auto"
        )
        analytics.trackEvent(event, map)
    }

    fun setLoading(loading: Boolean) {
        val presentation = getPresentation()
        this.presentation.value = presentation.copy(loading = loading)
    }

    fun setPhoneFieldError(error: String) {
        val presentation = getPresentation()
        this.presentation.value = presentation.copy(phoneFieldError = error)
    }

    fun onKeyboardStatusChanged(keyboardStatus: KeyboardState) {
        presentation.value =
            getPresentation().copy(showTextField = keyboardStatus == KeyboardState.CLOSED)
    }

    fun updatePhoneValidation() {
        // showValidButton is true only when the validator reports VALID; any other type, including
        // empty input, hides it.
        val phone = getPresentation().phoneNumber
        val isPhoneOk = phoneValidatorUseCase.validate(phone).type == ValidationError.VALID
        val presentation = getPresentation()
        this.presentation.value = presentation.copy(showValidButton = isPhoneOk)
    }

    fun submitPhone(event: AnalyticsEvent, onSuccess: () -> Unit) {
        val phone = getPresentation().phoneNumber
        val result = phoneValidatorUseCase.validate(phone)
        // Clears an earlier error first, so a successful submit leaves no stale message behind.
        setPhoneFieldError("")
        val status = result.type
        trackValidation(status, event)
        // Only the two phone errors put a message in the field; every other type counts as success
        // here.
        when (result.type) {
            ValidationError.EMPTY_MOBILE_PHONE,
            ValidationError.INVALID_MOBILE_PHONE -> setPhoneFieldError(result.message)
            else -> {
                events.pending(PhoneState.PhoneDone)
                onSuccess()
            }
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == Activity.RESULT_OK) {
            // A null from serialize leaves both the form and pickedPhone unchanged.
            retrieveCredentials.serialize(data)?.let {
                val presentation = getPresentation()
                this.presentation.value = presentation.copy(phoneNumber = it)
                this.pickedPhone = it
            }
        }
    }

    sealed class PhoneState {
        data class ShowRetrieveNumberApi(val intentSender: IntentSender) : PhoneState()
        object PhoneDone : PhoneState()
    }

    data class Presentation(
            val loading: Boolean = false,
            var phoneNumber: String = "",
            val showTextField: Boolean = true,
            val phoneFieldError: String = "",
            val showValidButton: Boolean = false
    )
}
