/*
 * Turns a failed save into a ShowErrorDialog event that carries the exception message, for the
 * screen's event observer to show.
 */
package truck.add

import br.com.dalderia.domain.exception.DefaultException

class OnSaveError internal constructor(private val viewModel: TruckAddViewModel) : Function1<DefaultException, Unit> {

    override fun invoke(exception: DefaultException) {
        viewModel.events.value = TruckAddViewModel.TruckAddEvent.ShowErrorDialog(
                exception.message
        )
    }

}
