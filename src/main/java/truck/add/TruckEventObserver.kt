/*
 * Carries out each TruckAddEvent on the activity: it shows an error dialog with the message,
 * finishes the screen after a save, or hides the keyboard when a save starts. The save request
 * sets the showLoading flag separately.
 */
package truck.add

import app.ui.util.hideKeyboard
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity

class TruckEventObserver internal constructor(private val activity: TruckAddActivity) : Function1<TruckAddViewModel.TruckAddEvent, Unit> {

    override fun invoke(event: TruckAddViewModel.TruckAddEvent) {
        when (event) {
            is TruckAddViewModel.TruckAddEvent.ShowErrorDialog -> activity.showErrorDialogForActivity(event.message)
            is TruckAddViewModel.TruckAddEvent.CloseScreen -> activity.finish()
            is TruckAddViewModel.TruckAddEvent.ShowLoading -> activity.hideKeyboard()
        }
    }

}
