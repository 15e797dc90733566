/*
 * Points a view model at one station and reloads its cash-back data.
 */
package app.cashback.ui

import br.com.dalderia.domain.model.cashback.GasStations

class SelectGasStationAction(
    private val viewModel: CashBackViewModel,
    private val station: GasStations
) : () -> Unit {

    override fun invoke() {
        viewModel.selectedStation = station
        viewModel.loadHistory()
    }
}
