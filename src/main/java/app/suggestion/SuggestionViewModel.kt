/*
 * Holds the suggestion screen's form state and one-shot events, and runs submission. submit
 * validates the text. Invalid text stores the validator's message as fieldError. Valid text turns
 * loading on and subscribes to the send call on the IO scheduler; OnSuccessAction or OnErrorAction
 * then clears loading and posts an event.
 */
package app.suggestion

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.SurveyDependencies
import app.validation.Validator
import app.validation3.CourseCatalog
import io.reactivex.schedulers.Schedulers

class SuggestionViewModel(
    private val suggestionUseCase: SurveyDependencies,
    val suggestionFieldValidatorUseCase: CourseCatalog,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val state = MutableLiveData<Presentation>()
    val events = SingleEventLiveData<SuggestionEvent>()

    /**
     * Never null: a default Presentation stands in until state is first set, so copy() always has
     * a base.
     */
    val stateValue get() = state.value ?: Presentation()

    fun submit(suggestion: String): Unit =
        with(suggestionFieldValidatorUseCase.validate(suggestion)) {
            if (this.type == Validator.ValidationError.VALID) {
                analytics.trackEvent(AnalyticsEvent.SUGGESTION_COMMENT_SUBMIT_CLICK)
                setLoading(true)
                val sendSuggestion = suggestionUseCase.surveyRepository.fetchRatingStatus(suggestion)
                    .subscribeOn(Schedulers.io())
                subscribeObservable(
                    sendSuggestion,
                    OnSuccessAction(this@SuggestionViewModel),
                    OnErrorAction(this@SuggestionViewModel)
                )
            } else {
                // Invalid input sends no request and leaves loading as it was; only the error
                // message changes.
                state.value = stateValue.copy(fieldError = this.message)
            }
        }

    /**
     * Used by submit and both callbacks; copying the current state keeps every other field intact.
     */
    fun setLoading(isLoading: Boolean) { state.value = stateValue.copy(showLoading = isLoading) }

    data class Presentation(
        val fieldError: String = "",
        val showOnFocus: Boolean = false,
        val showValidButton: Boolean = false,
        var suggestion: String = "",
        val showLoading: Boolean = false
    )

    sealed class SuggestionEvent {
        class SuccessEvent : SuggestionEvent() {
            companion object {
                /**
                 * A single shared instance, so every success emits the same object.
                 */
                val SUCCESS = SuccessEvent()
            }
        }

        data class ShowErrorDialog(val message: String): SuggestionEvent()
    }
}
