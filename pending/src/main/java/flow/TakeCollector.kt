/*
 * Counts each emitted value in a shared IntRef and forwards it to the delegate; once the count
 * reaches limit the value goes to emitLast instead, so with limit 3 the third value onward takes
 * that path.
 */
package flow

import kotlin.jvm.internal.Ref
import limit.emitLast

class TakeCollector(
    @JvmField val counter: Ref.IntRef,
    @JvmField val limit: Int,
    @JvmField val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (++counter.element < limit)
            delegate.emit(value)
        else
            emitLast(delegate, value)
    }
}
