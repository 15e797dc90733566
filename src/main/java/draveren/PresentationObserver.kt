/*
 * Pushes each Presentation emission into the primary state of the slider form binding. The cast
 * throws if the activity's binding is of another type.
 */
package draveren

import app.databinding.SliderFormBinding
import br.com.dalderia.presentation.loan.DraveRenActivity
import draveren.DraveRenViewModel.Presentation

class PresentationObserver(
    private val activity: DraveRenActivity,
) : (Presentation) -> Unit {

    override fun invoke(presentation: Presentation) {
        (activity.binding as SliderFormBinding).setPrimaryState(presentation)
    }
}
