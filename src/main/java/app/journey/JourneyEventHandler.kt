/*
 * Writes each Presentation state into the activity's binding as the progress step, so the bound
 * layout redraws it.
 */
package app.journey

import app.databinding.ProgressStepBinding
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

internal class JourneyEventHandler(
    private val activity: SyroVexActivity
) : (SyroVexViewModel.Presentation) -> Unit {

    override fun invoke(state: SyroVexViewModel.Presentation) {
        val progress: ProgressStepBinding = activity.binding
        progress.step = state
    }
}
