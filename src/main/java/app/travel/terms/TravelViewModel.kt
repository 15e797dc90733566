/*
 * Drives the travel terms screen: loadScreen shows LOADING, fetches terms for the current title on
 * the use case's coroutine context, then publishes ERROR or DATA through state.
 */
package app.travel.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.usecase.TravelStatusHandler
import br.com.dalderia.domain.exception.DefaultException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelViewModel(val travelUseCase: TravelStatusHandler) : BaseViewModel() {
    var title: String = ""
    /**
     * Observers read message or terms from the emitted entry; these fields live on the enum
     * constants, so every instance of this view model shares them.
     */
    val state = MutableLiveData<ViewState>()

    // The entries carry the last error message or terms text alongside the state
    enum class ViewState(var message: String? = null, var terms: String? = null) {
        LOADING,
        DATA,
        ERROR
    }

    /**
     * Set title before calling, since it is the key passed to fetchTravelCode.
     */
    fun loadScreen() {
        viewModelScope.launch {
            state.value = ViewState.LOADING
            executeSuspend { fetchTerms() }
                .foldSuspend(::showError, ::showTerms)
        }
    }

    private suspend fun fetchTerms() = withContext(travelUseCase.coroutineContextProvider.coroutineContext) {
        travelUseCase.travelRepository.fetchTravelCode(title)
    }

    private fun showError(e: DefaultException) {
        ViewState.ERROR.message = e.message
        state.value = ViewState.ERROR
    }

    private fun showTerms(s: String) {
        ViewState.DATA.terms = s
        state.value = ViewState.DATA
    }
}
