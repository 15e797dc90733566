package app.repository

import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.TerminalVehicles
import ok.h_2
import ok.q_2

interface TerminalQueueRepository {
    fun observeQueuePosition(): h_2<QueuePosition>

    fun getTerminals(): q_2<List<Terminal>>
    fun getTerminalVehicles(terminalCode: Int): q_2<TerminalVehicles>
    fun clearTerminalCache()

    /**
     * Queue position, leaving and refreshing suspend, while terminal lookups return q_2 streams.
     */
    suspend fun getQueuePosition(): QueuePosition
    suspend fun leaveQueue()
    suspend fun refreshQueue()
}
