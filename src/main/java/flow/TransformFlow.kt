/*
 * Wraps a flow so each upstream value goes through the suspending transform first and is then
 * emitted unchanged downstream, after transform has finished.
 */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow<T>(@JvmField val flow: Flow<T>, @JvmField val transform: suspend (T) -> Unit) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                transform(value)
                collector.emit(value)
            }
        })
    }
}
