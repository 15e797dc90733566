/*
 * Keeps the payment-number form as a PresentationForm in LiveData and changes it only by copying
 * the current value. The view feeds in keyboard changes and validation requests. submit validates
 * the number, reports the result to analytics, and then either shows the error or hands the number
 * on.
 */
package freight.payment

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.presentation.model.PresentationForm
import app.ui.util.KeyboardState
import app.validation.Validator
import app.validation3.SyncRepository

class PaymentNumberController(
    private val paymentNumberValidatorUseCase: SyncRepository,
    val analytics: AnalyticsTracker
) {

    val state = MutableLiveData<PresentationForm>()

    /**
     * Falls back to a default form while state has no value, so callers never get null.
     */
    fun currentState(): PresentationForm = state.value ?: PresentationForm()

    fun updateNumber(value: String?) {
        // Writes the text into fieldError and logs an analytics event on every call, including the
        // calls made from submit.
        state.value = currentState().copy(fieldError = value.orEmpty())

        analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDIT_SAVE_CLICK)
    }

    fun updateKeyboard(keyboardStatus: KeyboardState) {
        state.value = currentState().copy(
            showTextField = keyboardStatus == KeyboardState.CLOSED
        )
    }

    fun validateNumber() {
        val result = paymentNumberValidatorUseCase
            .validate(currentState().fieldValue)

        state.value = currentState().copy(
            isValidButton = result.type == Validator.ValidationError.VALID
        )
    }

    fun submit(validated: (String?) -> Unit) {
        val value = currentState().fieldValue
        // Validation uses the value read before the clear below. Clearing first means a valid
        // submit leaves no old error message behind.
        val validationResult = paymentNumberValidatorUseCase.validate(value)

        updateNumber("")

        analytics.trackEvent(
            AnalyticsEvent.PAYMENT_CARDNUMBER_SUBMIT_CLICK,
            mapOf(
                EventParam.STATUS to validationResult.type.name
            )
        )

        when (validationResult.type) {
            Validator.ValidationError.EMPTY_PAYMENT_NUMBER -> updateNumber(validationResult.message)
            Validator.ValidationError.INVALID_PAYMENT_NUMBER -> updateNumber(validationResult.message)
            else -> validated(value)
        }
    }
}
