/*
 * Passes each selected stations value to the balance view model as a SelectGasStationAction, and
 * makes its name the shared redeem view model's title.
 */
package app.cashback.ui

import br.com.dalderia.domain.model.cashback.GasStations

class GasStationSelectedHandler(private val fragment: CustomerBalanceFragment) : (GasStations) -> Unit {
    override fun invoke(gasStations: GasStations) {
        fragment.apply {
            balanceViewModel.execute(SelectGasStationAction(balanceViewModel, gasStations))
            redeemViewModel.setTitle(gasStations.gasStationName)
        }
    }
}
