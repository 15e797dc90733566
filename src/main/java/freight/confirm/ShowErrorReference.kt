/*
 * Turns a failed request's exception into a dialog event on the view model, then logs an
 * error-status overview submit with the exception's code.
 */
package freight.confirm

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status

class ShowErrorReference(private val receiver: SyriRioViewModel) : (DefaultException) -> Unit {
    override fun invoke(error: DefaultException) = with(receiver) {
        viewEvents.pending(
            // Dialog chosen by the ordinal of the exception's error type
            when (error.resolveErrorType().ordinal) {
                30 -> {
                    SyriRioViewModel.ViewEvent.ShowGenericError
                }
                33 -> {
                    // Both dialog branches need a non-null message; a null one throws here, and
                    // then the analytics call below is not made.
                    SyriRioViewModel.ViewEvent.ShowCheckoutErrorDialog(error.message!!)
                }
                else -> {
                    SyriRioViewModel.ViewEvent.ShowErrorDialog(error.message!!)
                }
            }
        )
        trackOverviewSubmit(Status.ERROR, error.code)
    }
}
