package checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each tick count of [source] to the milliseconds left of [totalMillis]. */
class CountdownFlow(private val source: Flow<Long>, private val totalMillis: Long) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(CountdownCollector(collector, totalMillis))
    }

    /** Wraps downstream collector and emits remaining = totalMs - (1000 * (value+1)). */
    private class CountdownCollector(private val downstream: FlowCollector<Long>, private val totalMillis: Long) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // Tick n is the end of second n+1: with totalMillis 5000, tick 0 gives 4000 and tick 4
            // gives 0. Later ticks go negative, because nothing clamps them.
            val remainingMs = totalMillis - (1000L * (value + 1))
            downstream.emit(remainingMs)
        }
    }
}
