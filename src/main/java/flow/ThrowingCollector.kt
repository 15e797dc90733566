/*
 * Fails collection by throwing the stored cause when any value is emitted.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

class ThrowingCollector(@JvmField val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw cause
    }
}
