/*
 * Yes-button callback that asks the activity's view model to save the composition.
 */
package app.garretro

import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity

class CompositionDoneHandler(
        private val activity: TruckAddCompositionActivity
) : () -> Unit {

    override fun invoke() = activity.viewModel.saveComposition()
}
