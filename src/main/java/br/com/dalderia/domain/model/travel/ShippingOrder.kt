/*
 * Holds one shipping order's raw date strings, address, place and optional action, and turns the
 * emission and charging dates into display text through AppUtils, reading both with one shared
 * input pattern.
 */
package br.com.dalderia.domain.model.travel

import app.util2.AppUtils
import br.com.dalderia.domain.model.RemoteAction

data class ShippingOrder(
    val emissionDate: String,
    val chargingDate: String,
    val address: String,
    val local: String,
    val action: RemoteAction?
) {

    fun emissionDateFormat(): String = AppUtils.reformatDateDefaults(emissionDate, DEFAULT_FORMAT)

    /**
     * Reads the emission date with the shared pattern but outputs only its hours and minutes.
     */
    fun emissionDateTimeFormat(): String = AppUtils.reformatDate(emissionDate, DEFAULT_FORMAT, "HH:mm", false)

    fun chargingDateFormat(): String = AppUtils.reformatDateDefaults(chargingDate, DEFAULT_FORMAT)

    fun chargingDayOfWeek(): String {
        // Parses the already reformatted charging date, not the raw string, so the weekday depends
        // on chargingDateFormat's output; a null parse result gives "-".
        val calendar = AppUtils.parseCalendarDefaults(chargingDateFormat())
        return if (calendar == null) "-" else AppUtils.weekdayName(calendar)
    }

    companion object {
        private const val DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

}
