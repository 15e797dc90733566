/*
 * Wraps a plain callback that posts ShowPaymentFlow before reloading, so the event is queued
 * before LOADING is set.
 */
package app.navigation2

/**
 * Posts [DigitalAccountHomeViewModel.HomeEvent.ShowPaymentFlow] and reloads the account status.
 */
class StatusRefreshAction(private val viewModel: DigitalAccountHomeViewModel) : () -> Unit {
        override fun invoke() {
            viewModel.events.pending(DigitalAccountHomeViewModel.HomeEvent.ShowPaymentFlow)
            viewModel.loadAccountStatus()
        }
    }
