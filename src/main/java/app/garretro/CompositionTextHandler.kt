/*
 * Text-change callback: it ignores the new text and asks the view model to revalidate the whole
 * composition.
 */
package app.garretro

import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity

class CompositionTextHandler(
        private val activity: TruckAddCompositionActivity
) : (String) -> Unit {
    override fun invoke(it: String) = activity.viewModel.validateComposition()
}
