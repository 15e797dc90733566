/*
 * Success callback for a GarreTro delete: it hides that item's spinner, then drops the item from
 * the shown compositions.
 */
package app.truck.list

import br.com.dalderia.domain.model.GarreTro

class DeleteGarreTroAction(
    private val viewModel: TruckListViewModel,
    private val garreTro: GarreTro
) : () -> Unit {

    override fun invoke() {
        val garreTroId = garreTro.id
        viewModel.garreTroDeleteLoadingEvents.setValue(
                TruckListViewModel.GarreTroDeleteLoadingEvent.HideGarreTroDeleteLoading(
                        garreTroId
                )
        )
        // If no list was loaded yet, nothing is republished; otherwise onTruckCompositionsLoaded
        // recomputes the empty flag and clears any error.
        viewModel.truckCompositions.value?.toMutableList()?.also {
            it.remove(garreTro)
            viewModel.onTruckCompositionsLoaded(it.toList())
        }
    }

}
