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
     * createdAt comes from the caller's timestamp, not the server. The outer Notification shows
     * notificationTitle and notificationDescription, while the push part keeps title and
     * description. A null id becomes an empty string. idFilter always starts empty and alreadySent
     * false.
     */
    fun toNotification(currentTimestamp: Long) =
        Notification(
            idFilter = "",
            title = notificationTitle,
            description = notificationDescription,
            type = type,
            reference = reference,
            truckDriver = truckDriver,
            createdAt = AppUtils.formatDate(
                mDate = Date(currentTimestamp),
                mFormat = "yyyy-MM-dd'T'HH:mm:ss",
                false
            ),
            expiresAt = AppUtils.reformatDateDefaults(
                mDate = expiresAt,
                mInputPattern = "yyyy-MM-dd'T'HH:mm:ss",
                mOutputPattern = "yyyy-MM-dd'T'HH:mm:ss",
                false,
                4
            ),
            alreadySent = false,
            typeNotification = PushNotification(
                id = id ?: String(),
                title = title,
                description = description,
                showAsNotification = visible
            )
        )
}
