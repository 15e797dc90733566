package app.repository2

import app.data.network.SignedService
import app.event.ClearTerminalCacheEvent
import app.tasks.TaskHandler
import app.repository.TerminalQueueRepository
import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.RuntimeKey
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.TerminalVehicles
import storage.JsonMemoryStore

/**
 * Terminal data is read from the in-memory store; only queue and vehicle data go through the
 * service.
 */
class TerminalRepositoryImpl(
    private val signedService: SignedService,
    private val bus: kj.b_2,
    private val runtimeData: JsonMemoryStore,
) : TerminalQueueRepository {

    /**
     * A missing or null TERMINAL_KEY entry yields an empty list, never null.
     */
    override fun getTerminals(): ok.q_2<List<Terminal>> =
        al.j_2(
            runtimeData.getObjectByType(RuntimeKey.TERMINAL_KEY.toString(), TerminalListTypeReference()
            ) ?: arrayListOf(),
        )
            .h(TaskHandler(this, 2))

    /**
     * One-shot suspend read from the V2 endpoint, while observeQueuePosition uses the other
     * endpoint.
     */
    override suspend fun getQueuePosition(): QueuePosition {
        val response = signedService.getQueuePositionV2()
        return response.toQueuePosition()
    }

    /**
     * Clearing happens by posting an event on the bus; runtimeData is not touched here.
     */
    override fun clearTerminalCache() {
        bus.c(ClearTerminalCacheEvent())
    }

    override fun observeQueuePosition(): ok.h_2<QueuePosition> {
        return signedService.getQueuePosition()
            .b(
                ListMapper.QUEUE_POSITION
            )
    }

    override suspend fun refreshQueue() {
        signedService.checkInQueue()
    }

    override suspend fun leaveQueue() {
        signedService.checkOutQueue()
    }

    override fun getTerminalVehicles(terminalId: Int): ok.q_2<TerminalVehicles> =
        signedService.getTerminalTruckCounts(terminalId)
            .k(TerminalMapper.TERMINAL_VEHICLES)
}
