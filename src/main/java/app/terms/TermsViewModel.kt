/*
 * Backs the terms web page by giving the injected terms URL to the WebViewModel base. loadTerms
 * runs the repository's closeAccount call on the use case's coroutine context. It turns the
 * outcome into a one-shot TermsEvent and then clears the loading flag.
 */
package app.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.base.WebViewModel
import app.events.SingleEventLiveData
import app.usecase.DigitalAccountUseCases
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermsViewModel(
    private val termsUrl: String,
    private val digitalAccountUseCase: DigitalAccountUseCases,
    val analytics: AnalyticsTracker
) : WebViewModel() {

    val events2 =
        SingleEventLiveData<TermsEvent>()

    val state = MutableLiveData<TermsPresentation>()

    override fun buildUrl(): String = termsUrl

    /**
     * Falls back to a default presentation, unchecked and not loading, while state is still empty,
     * so copy() always has a base.
     */
    fun currentState() = state.value ?: TermsPresentation()

    fun loadTerms() {
        viewModelScope.launch {
            executeSuspend {
                withContext(digitalAccountUseCase.coroutineContextProvider.coroutineContext) {
                    digitalAccountUseCase.digitalAccountRepository.closeAccount()
                }
            }.fold(
                error = { events2.value = TermsEvent.ShowErrorDialog(it.message) },
                success = { events2.value = TermsEvent.ContinueEvent }
            ).also {
                // Runs after either fold branch, so isLoading is cleared on success and on error
                // alike, while isChecked keeps its previous value.
                state.value = currentState().copy(isLoading = false)
            }
        }
    }

    sealed class TermsEvent {
        data class ShowErrorDialog(val message: String) : TermsEvent()
        object ContinueEvent : TermsEvent()
    }

    data class TermsPresentation(@JvmField val isChecked: Boolean = false, @JvmField val isLoading: Boolean = false)
}
