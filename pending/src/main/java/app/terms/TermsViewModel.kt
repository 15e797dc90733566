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
    private val analytics: AnalyticsTracker
) : WebViewModel() {

    val events2 =
        SingleEventLiveData<TermsEvent>()

    val state = MutableLiveData<Presentation>()

    /**
     * The base web model loads the injected termsUrl unchanged.
     */
    override fun buildUrl(): String = termsUrl

    /**
     * Falls back to defaults (unchecked, not loading) before any state is posted.
     */
    private fun currentState() = state.value ?: Presentation()

    fun loadTerms() {
        viewModelScope.launch {
            executeSuspend {
                // The account load runs on the use case's io context, not the main thread.
                withContext(digitalAccountUseCase.coroutineContextProvider.io()) {
                    digitalAccountUseCase.loadDigitalAccount()
                }
            }.fold(
                ifLeft = { events2.value = TermsEvent.ShowErrorDialog(it.message) },
                ifRight = { events2.value = TermsEvent.ContinueEvent }
            ).also {
                // Runs after either branch, so loading is cleared on both success and error.
                state.value = currentState().copy(isLoading = false)
            }
        }
    }

    sealed class TermsEvent {
        data class ShowErrorDialog(val message: String) : TermsEvent()
        object ContinueEvent : TermsEvent()
    }

    data class Presentation(val isChecked: Boolean = false, val isLoading: Boolean = false)
}
