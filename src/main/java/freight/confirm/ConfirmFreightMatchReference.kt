/*
 * Callable that logs a successful overview submit with an empty code, then queues the
 * confirm-freight-match view event.
 */
package freight.confirm

import br.com.dalderia.domain.model.Status

class ConfirmFreightMatchReference(private val receiver: SyriRioViewModel) : () -> Unit {
    override fun invoke(): Unit = with(receiver) {
        trackOverviewSubmit(Status.SUCCESS, "")
        viewEvents.pending(SyriRioViewModel.ViewEvent.ShowConfirmFreightMatch)
    }
}
