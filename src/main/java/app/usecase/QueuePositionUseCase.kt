/*
 * Holds a terminal queue repository and an app config data source as public properties, with no
 * logic.
 */
package app.usecase

import app.repository.AppConfigDataSource
import app.repository.TerminalQueueRepository

class QueuePositionUseCase(
    val terminalRepository: TerminalQueueRepository,
    val appConfigRepository: AppConfigDataSource
) {
}
