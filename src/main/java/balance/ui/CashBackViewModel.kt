/*
 * Loads a cash-back balance and then the gas station list, exposing both and a load state as
 * LiveData for the UI. fetchData sets LOADING and runs the balance lambda on the use case's
 * coroutine context. Only a successful balance starts the second request, whose success sets DATA
 * and the station list. Either failure sets ERROR labelled with the exception message. Toggling
 * visibility saves the flag through the repository, updates the held balance and tracks an
 * analytics event.
 */
package balance.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.usecase.CashBackBalanceLambda
import app.usecase.CashBackResultsLambda
import app.usecase.CashBackUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.cashback.GasStations
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.LoadState

class CashBackViewModel(
    private val cashBackUseCase: CashBackUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    val balance = MutableLiveData<Balance>()
    val state = MutableLiveData<LoadState>()
    var gasStations = MutableLiveData<List<GasStations>>()

    fun fetchData() {
        state.value = LoadState.LOADING
        viewModelScope.launch {
            executeSuspend {
                withContext(cashBackUseCase.coroutineContextProvider.context) {
                    CashBackBalanceLambda(cashBackUseCase)()
                }
            }.fold(::onErrorBalance, ::onSuccessBalance)
        }
    }

    fun toggleBalanceVisibility(visible: Boolean) {
        cashBackUseCase.cashBackRepository.setBalanceVisible(visible)
        // If no balance has loaded yet, the value stays null, but the repository flag is still
        // saved.
        balance.value = balance.value?.copy(showBalance = visible)
        analytics.trackEvent(AnalyticsEvent.CASHBACKDIESEL_BALANCE_SHOW_CLICK,
            mapOf(EventParam.STATE to visible.toString()))
    }

    private fun onErrorBalance(failure: DefaultException) {
        state.value = LoadState.ERROR.apply { label = failure.message }
    }

    private fun onSuccessBalance(balance: Balance) {
        this.balance.value = balance
        viewModelScope.launch {
            executeSuspend {
                withContext(cashBackUseCase.coroutineContextProvider.context) {
                    CashBackResultsLambda(cashBackUseCase)()
                }
            }.fold(::onErrorGasStations, ::onSuccessGasStations)
        }
    }

    private fun onErrorGasStations(failure: DefaultException) {
        state.value = LoadState.ERROR.apply { label = failure.message }
    }

    private fun onSuccessGasStations(gasStations: List<GasStations>) {
        // State becomes DATA before the list is posted, so a state observer can still read the
        // previous gasStations value at that moment.
        state.value = LoadState.DATA
        this.gasStations.value = gasStations
    }
}
