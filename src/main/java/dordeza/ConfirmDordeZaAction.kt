/*
 * Success callback for a confirmation: stores both dates on the view model, logs SUCCESS, clears
 * loading, then runs onSuccess last, so it sees that state already written.
 */
package dordeza

import br.com.dalderia.domain.model.Status

class ConfirmDordeZaAction(
    private val viewModel: DordeZaViewModel,
    private val expirationDate: String,
    private val firstDate: String,
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.lastConfirmedExpirationDate = expirationDate
        viewModel.lastConfirmedFirstDate = firstDate
        viewModel.logConfirmResult(Status.SUCCESS)
        viewModel.setLoading(false)
        onSuccess()
    }
}
