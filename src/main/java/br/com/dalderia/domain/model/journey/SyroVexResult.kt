/*
 * Holds a scheduling record and builds display strings from its dateScheduling text, which each
 * helper reads with the pattern yyyy-MM-dd'T'HH:mm:ss through AppUtils.
 */
package br.com.dalderia.domain.model.journey

import app.util2.AppUtils

data class SyroVexResult(
    val id: String,
    val dateScheduling: String,
    val terminal: String
) {
    // Output pattern left at its default
    fun dateSchedulingDateFormat(): String {
        return AppUtils.reformatDate(dateScheduling, "yyyy-MM-dd'T'HH:mm:ss", utc = false)
    }

    fun dateSchedulingDayOfWeek(): String? {
        // Parses the reformatted date rather than the raw field, and returns "-" when no calendar
        // comes back.
        val instance = AppUtils.parseCalendar(dateSchedulingDateFormat()) ?: return "-"
        return AppUtils.weekdayName(instance)
    }

    fun dateSchedulingTimeFormat(): String? {
        return AppUtils.reformatDate(dateScheduling, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm", false)
    }
}
