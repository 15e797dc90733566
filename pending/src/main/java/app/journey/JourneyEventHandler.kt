package app.journey

import app.databinding.ProgressStepBinding
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

internal class JourneyEventHandler(
    private val activity: SyroVexActivity
) : (JourneyEvents.Presentation) -> Unit {

    /**
     * Each state replaces the step bound on the activity's progress binding.
     */
    override fun invoke(state: JourneyEvents.Presentation) {
        val progress: ProgressStepBinding = activity.getBinding()
        progress.step = state
    }
}
