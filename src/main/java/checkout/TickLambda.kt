package checkout

import app.util2.formatTimer
import kotlinx.coroutines.delay

/** Waits one second, then shows the given time in the timer text. */
class TickLambda(
    private val viewModel: QueueViewModel) {

    suspend operator fun invoke(value: Long) {
        // The wait comes first, so the text changes one second later.
        delay(1000L)
        viewModel.timerText.set(formatTimer(value))
    }
}
