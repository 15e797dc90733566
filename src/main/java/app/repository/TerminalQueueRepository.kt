/*
 * Contract for terminal queue data. The queue position is offered both as a Maybe stream and as a
 * suspend fetch, vehicles are looked up by an integer terminal code, and the terminal cache has
 * its own clear call.
 */
package app.repository

import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.TerminalVehicles
import io.reactivex.Maybe
import io.reactivex.Single
interface TerminalQueueRepository {
    fun observeQueuePosition(): Maybe<QueuePosition>

    fun getTerminals(): Single<List<Terminal>>
    fun getTerminalVehicles(terminalCode: Int): Single<TerminalVehicles>
    fun clearTerminalCache()

    /**
     * Queue position, leaving and refreshing suspend, while terminal lookups return Single streams.
     */
    suspend fun getQueuePosition(): QueuePosition
    suspend fun leaveQueue()
    suspend fun refreshQueue()
}
