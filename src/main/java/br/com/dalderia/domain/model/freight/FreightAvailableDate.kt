/*
 * Labels a yyyy-MM-dd date as "Hoje", "Amanhã" or a weekday name by comparing formatted date
 * strings, then appends the dd/MM/yyyy form.
 */
package br.com.dalderia.domain.model.freight

import app.util2.AppUtils.formatDateDefaults
import app.util2.AppUtils.parseCalendarDefaults
import app.util2.AppUtils.reformatDateDefaults
import app.util2.AppUtils.weekdayName
import java.util.Calendar
import java.util.Date

data class FreightAvailableDate(
    val id: String,
    val date: String,
    val available: Boolean,
) {
    // "Hoje", "Amanhã" or the name derived from the date's calendar
    private val dateDescription: String
        get() = "" + with (date) {
            val now = Date()
            val todayStr = formatDateDefaults(now)
            val todayCal = parseCalendarDefaults(todayStr)
            // If today's string cannot be parsed back, tomorrowStr ends up empty.
            todayCal?.add(Calendar.DATE, 1)
            val tomorrowStr = todayCal?.time?.let { formatDateDefaults(it, "dd/MM/yyyy") }.orEmpty()
            val targetStr = reformatDateDefaults(date, "yyyy-MM-dd", "dd/MM/yyyy", true)

            if (todayStr == targetStr) {
                "Hoje"
            } else if (tomorrowStr == targetStr) {
                "Amanhã"
            } else {
                // Any other date gets its weekday name, or an empty label when parsing returns
                // null.
                parseCalendarDefaults(date, "yyyy-MM-dd", false)?.let { weekdayName(it) }.orEmpty()
            }
        }

    private val dateFormat: String
        get() = reformatDateDefaults(date, "yyyy-MM-dd", "dd/MM/yyyy")

    /**
     * For tomorrow's date this gives "Amanhã: " followed by that date in dd/MM/yyyy.
     */
    fun dateAvailableFormat(): String = "$dateDescription: $dateFormat"
}
