/*
 * Loads the account balance through the use case and exposes progress as HomeState and the result
 * as Balance LiveData. loadBalance sets LOADING, runs getBalance inside executeSuspend in
 * viewModelScope, then sets DATA and the balance on success. On failure it hands the error to
 * handleError, with defaultError as the fallback that sets ERROR.
 */
package accounthome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.navigation2.DigitalAccountErrorRouter
import app.usecase.BalanceUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Balance
import kotlinx.coroutines.launch

class DigitalAccountHomeViewModel(
  val digitalAccountHomeUseCase: BalanceUseCase,
  val analytics: AnalyticsTracker
) : DigitalAccountErrorRouter() {
  val state = MutableLiveData<HomeState>()
  val balance = MutableLiveData<Balance>()

  enum class HomeState {
    LOADING, DATA, ERROR
  }

  fun loadBalance() {
    state.setValue(HomeState.LOADING)

    // The coroutine is cancelled if the view model is cleared.
    viewModelScope.launch {
      executeSuspend {
        digitalAccountHomeUseCase.getBalance()
      }.fold({ error ->
        handleError(error, ::defaultError)
      }, { digitalAccountBalance ->
        state.setValue(HomeState.DATA)
        balance.setValue(digitalAccountBalance)
      })
    }
  }

  private fun defaultError(error: DefaultException) {
    state.setValue(HomeState.ERROR)
  }
}
