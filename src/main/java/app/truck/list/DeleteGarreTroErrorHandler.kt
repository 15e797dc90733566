/*
 * Failure callback for a GarreTro delete: it hides that item's delete spinner by id and shows an
 * error dialog with the exception's message, leaving the compositions list untouched.
 */
package app.truck.list

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.GarreTro

class DeleteGarreTroErrorHandler(
    private val viewModel: TruckListViewModel,
    private val garreTro: GarreTro
) : (DefaultException) -> Unit {

    override fun invoke(exception: DefaultException) {
        val garreTroId = garreTro.id
        viewModel.garreTroDeleteLoadingEvents.setValue(
                TruckListViewModel.GarreTroDeleteLoadingEvent.HideGarreTroDeleteLoading(
                        garreTroId
                )
        )
        viewModel.uiEvents.setValue(TruckListViewModel.UiEvent.ShowErrorDialog(exception.message))
    }

}
