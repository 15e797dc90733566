/*
 * Snapshot of a truck's place in a queue, with helpers that read its state and format its checkout
 * deadline.
 */
package br.com.dalderia.domain.model

import br.com.dalderia.domain.model.queue.position.QueueStateType
import br.com.dalderia.domain.model.queue.position.QueueType
import app.util2.reformatDateDefaults

data class QueuePosition(
    val position: Int,
    val timer: Long,
    val plateNumber: String,
    val productName: String,
    val truckDriverName: String,
    val stateType: QueueStateType? = null,
    val queueType: QueueType? = null,
    val maxTimeCheckout: String? = ""
) {
    /**
     * Each state check compares against a single enum value, so a null stateType makes all of them
     * false.
     */
    fun isInQueuePosition() = stateType == QueueStateType.DONE
    fun isCheckoutDone() = stateType == QueueStateType.CHECKOUT_DONE
    fun isUnspecified() = stateType == QueueStateType.UNSPECIFIED
    fun isAbleToChecking() = stateType == QueueStateType.AUTHORIZED_LOAD_UNLOAD_QUEUE
    fun isUnauthorized() = stateType == QueueStateType.UNAUTHORIZED_BY_TIME
    /**
     * Counts entries before this one, e.g. position 3 gives 2; position 0 would give -1.
     */
    fun vehiclesAhead() = this.position - 1
    /**
     * A null maxTimeCheckout short-circuits to null; otherwise the value is reformatted from the
     * date-time pattern to a time-only pattern.
     */
    fun toDateMaxTimeCheckout() = this.maxTimeCheckout?.reformatDateDefaults(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm:ss"
    )
}
