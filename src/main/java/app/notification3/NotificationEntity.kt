package app.notification3

import app.util2.AppUtils
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.notification.NotificationType
import java.util.Date

/**
 * read is held as a String, not a Boolean; reference and userId may be null.
 */
data class NotificationEntity(
    val id: Long,
    val title: String,
    val description: String,
    val type: String,
    val reference: String?,
    val userId: String?,
    val deliveryAt: Long,
    val expiresAt: Long,
    val read: String
) {

    /**
     * Back to the domain model, dates as yyyy-MM-dd'T'HH:mm:ss in the device zone; read is true
     * only for "true" in any letter case.
     */
    fun toNotification() = Notification(
        id.toString(),
        title,
        description,
        NotificationType.valueOf(type),
        reference,
        userId,
        AppUtils.formatDate(Date(deliveryAt), "yyyy-MM-dd'T'HH:mm:ss", false),
        AppUtils.formatDate(Date(expiresAt), "yyyy-MM-dd'T'HH:mm:ss", false),
        read.toBoolean()
    )
}
