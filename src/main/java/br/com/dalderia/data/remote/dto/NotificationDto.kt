/*
 * Turns a notification response into a domain Notification, splitting its fields between the
 * stored notification and an embedded push payload.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.notification.NotificationType
import br.com.dalderia.domain.model.notification.PushNotification
import java.util.Date
import app.util2.AppUtils

data class NotificationDto(
    val id: String?,
    val title: String,
    val description: String,
    val type: NotificationType,
    val reference: String?,
    val truckDriver: String?,
    val expiresAt: String,
    val visible: Boolean,
    val notificationTitle: String,
    val notificationDescription: String
) {

    /**
     * The caller's timestamp becomes deliveryAt, formatted as yyyy-MM-dd'T'HH:mm:ss. expiresAt is
     * passed through reformatDateDefaults with the same input and output pattern. read always
     * starts as false.
     */
    fun toNotification(currentTimestamp: Long) =
        Notification(
            id = "",
            title = notificationTitle,
            description = notificationDescription,
            type = type,
            reference = reference,
            userId = truckDriver,
            deliveryAt = AppUtils.formatDate(
                Date(currentTimestamp),
                "yyyy-MM-dd'T'HH:mm:ss",
                false
            ),
            expiresAt = AppUtils.reformatDateDefaults(
                expiresAt,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss",
                false
            ),
            read = false,
            push = PushNotification(
                id = id ?: String(),
                title = title,
                description = description,
                visible = visible
            )
        )
}
