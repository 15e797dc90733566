/*
 * Pushes a Presentation into the activity's form binding so bound views show it.
 */
package app.garretro

import app.databinding.AbstractFormBinding
import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity

class CompositionRemoveHandler(
        private val activity: TruckAddCompositionActivity
) : (GarreTroViewModel.Presentation) -> Unit {

    override fun invoke(data: GarreTroViewModel.Presentation) {

        // The cast throws ClassCastException if the binding is not an AbstractFormBinding.
        with(activity.binding as AbstractFormBinding) {
            stateHolder = data
        }

    }
}
