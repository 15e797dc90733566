/*
 * Holds the terminal queue repository, which QueuePositionNotifier-style callers read directly.
 */
package app.usecase

import app.repository.TerminalQueueRepository

class TerminalUseCase(
    val terminalRepository: TerminalQueueRepository
) {
}
