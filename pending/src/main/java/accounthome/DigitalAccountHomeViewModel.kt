package accounthome

import androidx.lifecycle.e0_2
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
  val state = e0_2<HomeState>()
  val balance = e0_2<Balance>()

  enum class HomeState {
    LOADING, DATA, ERROR
  }

  fun loadBalance() {
    // LOADING is set synchronously, before the request starts.
    state.l(HomeState.LOADING)

    // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      executeSuspend {
        digitalAccountHomeUseCase.getBalance()
      }.fold({ error ->
        handleError(error, ::defaultError)
      }, { digitalAccountBalance ->
        state.l(HomeState.DATA)
        balance.l(digitalAccountBalance)
      })
    }
  }

  private fun defaultError(error: DefaultException) {
    // Fallback handler given to handleError; the exception itself is not read.
    state.l(HomeState.ERROR)
  }
}
