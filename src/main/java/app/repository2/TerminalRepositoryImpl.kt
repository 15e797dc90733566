package app.repository2

import app.data.network.TruckDriverApi
import app.event.ClearTerminalCacheEvent
import app.repository.TerminalQueueRepository
import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.RuntimeKey
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.TerminalVehicles
import storage.JsonMemoryStore
import io.reactivex.Maybe
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus

/**
 * Terminal data is read from the in-memory store, which is filled from the service when empty;
 * queue and vehicle data always go through the service.
 */
class TerminalRepositoryImpl(
    private val signedService: TruckDriverApi,
    private val bus: EventBus,
    private val runtimeData: JsonMemoryStore,
) : TerminalQueueRepository {

    /**
     * A missing or null TERMINAL_KEY entry counts as an empty list, never null.
     */
    override fun getTerminals(): Single<List<Terminal>> =
        Single.just(
            runtimeData.getObjectByType(RuntimeKey.TERMINAL_KEY.toString(), TerminalListTypeReference()
            ) ?: arrayListOf(),
        )
            .flatMap { terminals ->
                // An empty cache fetches the terminals and stores them for the next call.
                if (terminals.isEmpty()) signedService.getTerminals()
                    .map { page -> page.content.map { it.toTerminal() } }
                    .doOnSuccess { runtimeData.putObject(RuntimeKey.TERMINAL_KEY.toString(), it) }
                else Single.just(terminals)
            }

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
        bus.post(ClearTerminalCacheEvent())
    }

    override fun observeQueuePosition(): Maybe<QueuePosition> {
        return signedService.getQueuePosition()
            .map { it.toQueuePosition() }
    }

    override suspend fun refreshQueue() {
        signedService.checkInQueue()
    }

    override suspend fun leaveQueue() {
        signedService.checkOutQueue()
    }

    override fun getTerminalVehicles(terminalId: Int): Single<TerminalVehicles> =
        signedService.getTerminalTruckCounts(terminalId)
            .map { it.toTerminalVehicles() }
}
