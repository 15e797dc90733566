package app.token.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Busca o saldo atual da conta e atualiza o estado de apresentação.
 */
internal suspend fun FormPayingGasStationViewModel.fetchBalance() {
    // Left branch of fold handles the failure and right branch the loaded balance; exactly one
    // runs.
    executeSuspend { digitalAccountHomeUseCase.getBalance() }
        .fold(
            { error ->
                handleError(error) {
                    events.value = FormPayingGasStationViewModel.UiEvent.ShowErrorDialog(it.message)
                }
            },
            { home ->
                events.value = FormPayingGasStationViewModel.UiEvent.ShowToast
                // Replaces any earlier presentation fields with defaults, so only the balance
                // survives this refresh.
                formPayingGasStationControl.presentationState.value = PayingGasStationViewModel.Presentation()
                formPayingGasStationControl.presentationState.value = formPayingGasStationControl.presentation.copy(
                    balanceValue = home.balance
                )
            }
        )
}

/** Starts [fetchBalance] in the view model's scope (the about screen's continue click). */
fun FormPayingGasStationViewModel.launchFetchBalance() = viewModelScope.launch { fetchBalance() }
