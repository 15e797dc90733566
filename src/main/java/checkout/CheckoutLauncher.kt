package checkout

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import kotlinx.coroutines.CoroutineScope
import app.contact.Either

/**
 * Runs the checkout while the loading state is shown, then reports the result
 * as tracking data and a queue event.
 */
class CheckoutLauncher(private val viewModel: QueueViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading goes on before the checkout call, so it is shown for the whole request.
        viewModel.setLoading(true)

        val res: Either<DefaultException, Unit> = viewModel.executeSuspend {
            viewModel.queuePositionUseCase.terminalRepository.leaveQueue()
        }

        res.fold(
            { ex ->
                // onErrorCheckout
                viewModel.trackGoToTerminalSelect(Status.ERROR, ex.code)
                viewModel.queueEvents.send(QueueViewModel.QueueEvent.ShowCheckoutErrorDialog(ex.message))
            },
            {
                // Success has no error code, so tracking gets an empty one.
                viewModel.trackGoToTerminalSelect(Status.SUCCESS, "")
                viewModel.queueEvents.send(QueueViewModel.QueueEvent.ShowCheckoutDone)
            },
        )
        // Runs after either branch, so loading stays on until the result event has been sent.
        viewModel.setLoading(false)
    }
}
