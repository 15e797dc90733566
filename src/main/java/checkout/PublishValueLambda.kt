package checkout

import kotlinx.coroutines.flow.FlowCollector
import app.util2.formatTimer

/** Shows the given time in the timer text. */
class PublishValueLambda(
    private val viewModel: QueueViewModel,
    private val value: Long) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Only the stored value is used; the collector is ignored.
        viewModel.timerText.set(formatTimer(value))
    }
}
