/*
 * Acts only on NavigationEvent.Dismiss and ignores every other event. It shows the loading dialog,
 * dismisses the fragment tagged "DefaultDialogFragment", then shows an error dialog with the
 * new-schedule-received text and a confirm label.
 */
package app.journey

import app.ui.util.dismissFragmentByTag
import br.com.dalderia.R
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity

internal class JourneyDialogHandler(
    private val activity: SyroVexActivity
) : (SyroVexViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: SyroVexViewModel.NavigationEvent) {
        if (event is SyroVexViewModel.NavigationEvent.Dismiss) {
            activity.showLoadingDialog()
            activity.dismissFragmentByTag("DefaultDialogFragment")
            activity.showErrorDialog(
                activity.getString(R.string.journey_new_schedule_received),
                activity.getString(R.string.right)
            )
        }
    }
}
