package checkout

import kotlinx.coroutines.flow.FlowCollector

/** Loads the queue position once the flow completes without an error. */
class CompletionLambda(private val viewModel: QueueViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        // A non-null error means the flow failed, so no reload happens.
        if (error == null) {
            viewModel.loadQueuePosition()
        }
    }
}
