/*
 * Invoking it stores the composition to edit, or null for a new one, then loads trucks so its
 * selections are restored.
 */
package app.garretro

import br.com.dalderia.domain.model.GarreTro

public class SelectCompositionAction(
    val viewModel: GarreTroViewModel,
    val composition: GarreTro?
) : () -> Unit {

    override fun invoke() {
        viewModel.currentComposition = composition
        viewModel.fetchTrucks()
    }
}
