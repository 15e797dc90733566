/*
 * Writes each countdown value, cast to Long, into the view model's timerText as formatted text.
 */
package queueposition

import app.util2.formatTimer

class TimerTextUpdater(val viewModel: QueuePositionViewModel) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        viewModel.timerText.set(formatTimer(it as Long))
    }
}
