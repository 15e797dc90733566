/*
 * Wraps one untyped target chosen by the constructor. dispatch treats it as a PendingValue: it
 * stores the result, hands it to each waiting listener, then clears the listeners and the pending
 * reference. get treats the target as a LocationRepository and returns its value through
 * Provisions.check.
 */
package app.validation3

import app.validation.Validator
import deferred.AlarmQueuePositionUseCase
import deferred.PendingValue
import repository.LocationRepository
import repository.Provisions
import supply.ValueSupplier
import java.util.ArrayDeque

class ListenerDispatcher : ValueSupplier {
    var listenerTarget: Any? = null

    constructor(validatorResult: Validator) {
        this.listenerTarget = validatorResult
    }

    constructor(type: Int) {
        // Type 3 leaves the target null; every other type gets an empty ArrayDeque.
        if (type != 3) {
            this.listenerTarget = ArrayDeque<Any?>()
        }
    }

    constructor(target: Any?) {
        this.listenerTarget = target
    }

    fun dispatch(result: AlarmQueuePositionUseCase) {
        val holder = listenerTarget as PendingValue
        holder.value = result
        for (listener in holder.listeners) {
            listener.onValue(holder.value)
        }
        // Listeners are cleared only after all have been called, so each registered listener is
        // notified once per dispatch.
        holder.listeners.clear()
        holder.pending = null
    }

    override fun get(): Any? {
        return Provisions.check((listenerTarget as LocationRepository).get())
    }

}
