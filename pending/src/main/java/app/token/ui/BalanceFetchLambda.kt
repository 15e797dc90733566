package app.token.ui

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
                    events.value = FormPayingGasStationViewModel.Event.ShowError(it.message)
                }
            },
            { home ->
                events.value = FormPayingGasStationViewModel.Event.ShowToast
                // Replaces any earlier presentation fields with defaults, so only the balance
                // survives this refresh.
                control.presentationState.value = PayingGasStationControl.PayingGasStationState()
                control.presentationState.value = control.presentation.copy(
                    balanceValue = home.balance
                )
            }
        )
}
