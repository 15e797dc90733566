/*
 * Turns each GarreTroViewModel event into a UI reaction on the composition activity. Error and
 * validation events show message dialogs, and Saved finishes the activity. Closed does not save
 * right away: it opens a yes/no confirmation, and only the yes button, through
 * CompositionDoneHandler, asks the view model to save.
 */
package app.garretro

import app.ui.dialog.create
import app.ui.util.showDescriptionDialog
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

class CompositionDialogHandler(
        private val activity: TruckAddCompositionActivity
) : (GarreTroViewModel.Event) -> Unit {

    override fun invoke(event: GarreTroViewModel.Event) {
        // Used as a statement, so any event subtype not listed here is silently ignored.
        when (event) {

            is GarreTroViewModel.Event.ShowDialogError ->
                activity.showErrorDialogForActivity(event.message)

            is GarreTroViewModel.Event.ShowValidateDialog ->
                activity.showDescriptionDialog(event.message)

            is GarreTroViewModel.Event.Closed -> {
                // Only the positive button gets a listener; the no button just shows its text.
                create(DefaultDialogFragment)
                        .setDescription(
                                activity.getString(
                                        br.com.dalderia.R.string.edit_confirmation
                                )
                        )
                        .setNegativeText(activity.getString(br.com.dalderia.R.string.no))
                        .setPositiveText(activity.getString(br.com.dalderia.R.string.yes))
                        .setListenerPositive(CompositionDoneHandler(activity))
                        .show(activity.supportFragmentManager)
            }

            is GarreTroViewModel.Event.Saved ->
                activity.finish()

        }

    }
}
