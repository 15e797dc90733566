/*
 * Loads one station's cashback history and reports progress through two LiveData. stateLiveData
 * moves to LOADING at once, then either to ERROR with a message or to DATA after historyLiveData
 * is filled. The caller sets selectedGasStation before calling loadHistory.
 */
package app.gasstation.balancehistory

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.usecase.CashBackUseCase
import app.usecase.FetchPagedResultsAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.cashback.CashBackHistory
import br.com.dalderia.domain.model.cashback.GasStations
import state.LoadState

class GasStationBalanceViewModel(private val cashBackUseCase: CashBackUseCase) : BaseViewModel() {
    var selectedGasStation: GasStations? = null
    val stateLiveData = MutableLiveData<LoadState>()
    val historyLiveData = MutableLiveData<List<CashBackHistory>>()

    fun loadHistory() {
        stateLiveData.value = LoadState.LOADING

        viewModelScope.launch {
            val result = executeSuspend {
                val useCase = cashBackUseCase
                // With no selected station, the id becomes the text "null".
                val stationId = selectedGasStation?.id.toString()
                withContext(useCase.coroutineContextProvider.context) {
                    FetchPagedResultsAction(useCase, stationId)()
                }
            }

            result.fold(::showError, ::showData)
        }
    }

    private fun showError(error: DefaultException) {
        // The error message is stored on ERROR's label, which the fragment shows as the error page
        // title.
        stateLiveData.value = LoadState.ERROR.apply {
            label = error.message
        }
    }

    private fun showData(history: List<CashBackHistory>) {
        // History is published before DATA, so the list already holds its rows when it becomes
        // visible.
        historyLiveData.value = history
        stateLiveData.value = LoadState.DATA
    }
}
