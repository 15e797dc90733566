/*
 * Carries one notification and formats its delivery timestamp for display. Both helpers parse
 * deliveryAt as yyyy-MM-dd'T'HH:mm:ss and turn it either into a clock time or into a day label:
 * Hoje, Ontem, or dd/MM.
 */
package br.com.dalderia.domain.model.notification

import app.util2.AppUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class Notification(
        val id: String,
        val title: String,
        val description: String,
        val type: NotificationType,
        val reference: String?,
        val userId: String?,
        val deliveryAt: String,
        val expiresAt: String,
        var read: Boolean,
        val push: PushNotification? = null,
        val estimatedTime: String? = null
) : Serializable {
    fun deliveryAtDateTime(): String {
        return AppUtils.reformatDate(deliveryAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm", false)
    }

    fun deliveryAtDescriptionOfDay(): String {
        val todayFormated = AppUtils.formatDate(Date())
        val calendar = AppUtils.parseCalendar(todayFormated)

        // Steps the parsed copy of today back one calendar day, so month and year boundaries roll
        // over; for example, 1 March becomes the last day of February.
        calendar?.add(Calendar.DAY_OF_MONTH, -1)
        val yesterdayDate = calendar?.time
        val yesterdayFormated = if(calendar != null && yesterdayDate != null) AppUtils.formatDate(yesterdayDate, "dd/MM/yyyy") else ""

        // Output format is left at the helper's default
        val deliveryAtDate = AppUtils.reformatDate(deliveryAt, "yyyy-MM-dd'T'HH:mm:ss", utc = false)

        // Branches are tried in order, so the today label is checked before yesterday, and any
        // other date is shown as day/month.
        return when(deliveryAtDate) {
            todayFormated -> "Hoje"
            yesterdayFormated -> "Ontem"
            else -> AppUtils.reformatDate(deliveryAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM")
        }
    }
}
