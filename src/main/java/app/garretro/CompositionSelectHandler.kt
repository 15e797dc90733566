/*
 * Stores the chosen spinner item as the form binding's dataItem so bound views update.
 */
package app.garretro

import app.databinding.AbstractFormBinding
import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity

class CompositionSelectHandler(
        private val activity: TruckAddCompositionActivity
) : (GarreTroViewModel.SpinnerPresentation) -> Unit {

    override fun invoke(data: GarreTroViewModel.SpinnerPresentation) {
        // The cast throws ClassCastException if the binding is not an AbstractFormBinding.
        with(activity.binding as AbstractFormBinding) {
            dataItem = data
        }
    }
}
