/*
 * Turns a queue-position payload into the domain QueuePosition: missing numbers become 0, missing
 * text becomes an empty string, updatesIn is exposed as timer, and maxTimeCheckout stays nullable.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.QueuePosition
import br.com.dalderia.domain.model.queue.position.QueueStateType
import br.com.dalderia.domain.model.queue.position.QueueType

sealed class QueuePositionDto {

    data class Response(
        val position: Int?,
        val updatesIn: Long?,
        val plateNumber: String?,
        val productName: String?,
        val truckDriverName: String?,
        val stateType: String?,
        val queueType: String?,
        val maxTimeCheckout: String?
    ) : QueuePositionDto() {
        fun toQueuePosition() = QueuePosition(
            position = position ?: 0,
            timer = updatesIn ?: 0,
            plateNumber = plateNumber.orEmpty(),
            productName = productName.orEmpty(),
            truckDriverName = truckDriverName.orEmpty(),
            stateType = try {
                // A null stateType becomes "", and "" or any unknown name makes valueOf throw
                // IllegalArgumentException, which the catch turns into UNSPECIFIED.
                QueueStateType.valueOf(stateType.orEmpty())
            } catch (e: Exception) {
                QueueStateType.UNSPECIFIED
            },
            queueType = try {
                // Same fallback for queueType, except that a null or unknown value is treated as
                // UNLOAD.
                QueueType.valueOf(queueType.orEmpty())
            } catch (e: Exception){
                QueueType.UNLOAD
            },
            maxTimeCheckout = maxTimeCheckout
        )
    }
}
