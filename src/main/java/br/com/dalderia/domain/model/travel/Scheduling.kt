/*
 * Wraps one terminal scheduling record and turns its timestamp strings and distance into display
 * text. Each timestamp is read with the pattern yyyy-MM-dd'T'HH:mm:ss and rewritten by shared
 * helpers as a date, an HH:mm time or dd/MM-style text. The status checks at the end decide which
 * records are visible and which may be cached.
 */
package br.com.dalderia.domain.model.travel

import app.util2.formatDistance
import app.util2.parseCalendar
import app.util2.reformatDate
import app.util2.reformatDateDefaults
import app.util2.weekdayName
import java.io.Serializable

/**
 * Only externalId, cached and calculatedByEta have defaults, and distance is the only nullable
 * field.
 */
data class Scheduling(
    val externalId: String = "",
    val firstTruckDriverName: String,
    val terminalName: String,
    val terminalDescription: String,
    val dateScheduling: String,
    val lastUpdate: String,
    val startTimeScheduling: String,
    val startTimeSelected: String,
    val clientName: String,
    val status: ScheduleStatus,
    val carrierName: String,
    val terminalTruckMinSize: String,
    val terminalTruckMaxSize: String,
    val terminalMinDelay: String,
    val terminalMaxDelay: String,
    val terminalOrientation: String,
    val cached: Boolean = false,
    val distance: Long?,
    val aetPermission: Boolean,
    val calculatedByEta: Boolean = false,

    /**
     * The estimated arrival time.
     */
    val arrivalEstimate: String
) : Serializable {

    fun arrivalEstimateDateFormat() = arrivalEstimate.reformatDateDefaults(
        "yyyy-MM-dd'T'HH:mm:ss",
        time = false
    )

    fun arrivalEstimateDateTimeFormat() = arrivalEstimate.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        false
    )

    fun dateSchedulingDateFormat() = dateScheduling.reformatDateDefaults(
        "yyyy-MM-dd'T'HH:mm:ss",
        time = false
    )

    /**
     * Parses the text returned by dateSchedulingDateFormat, not the raw dateScheduling, and gives
     * "-" when parsing or the weekday lookup yields null.
     */
    fun dateSchedulingDayOfWeek() = dateSchedulingDateFormat()
        .parseCalendar()
        ?.weekdayName
        ?.lowercase() ?: "-"

    fun dateSchedulingTimeFormat() = dateScheduling.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        false
    )

    /**
     * Reads terminalMaxDelay rather than dateScheduling, so that field must hold a full timestamp
     * in the input pattern.
     */
    fun dateSchedulingWithMaxDelay() = terminalMaxDelay.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "dd/MM HH:mm",
        false
    )

    fun dateSchedulingWithMinDelay() = terminalMinDelay.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "dd/MM HH:mm",
        false
    )

    fun getDistanceFormat() = distance.formatDistance(true)

    fun lastUpdateCompactDateFormat() = lastUpdate.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "dd/MM/yy",
        false
    )

    fun lastUpdateDateFormat() = lastUpdate.reformatDateDefaults(
        "yyyy-MM-dd'T'HH:mm:ss",
        time = false
    )

    fun lastUpdateTimeFormat() = lastUpdate.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        false
    )

    fun startTimeSchedulingDateFormat() = startTimeScheduling.reformatDateDefaults(
        "yyyy-MM-dd'T'HH:mm:ss", time = false
    )

    fun startTimeSchedulingTimeFormat() = startTimeScheduling.reformatDate(
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm",
        false
    )

    /**
     * True only for a visible status outside the four listed. SCHEDULED and UNKNOWN pass,
     * IN_PROGRESS fails though visible, and CANCELED fails because its flag is false.
     */
    fun isCachingAvailable() = status !in listOf(
        ScheduleStatus.PRE_SCHEDULED,
        ScheduleStatus.IN_PROGRESS,
        ScheduleStatus.SCHEDULING_ERROR,
        ScheduleStatus.WAITING_INVOICE,
    ) && isVisible()

    fun isPreScheduled() = status == ScheduleStatus.PRE_SCHEDULED

    fun isSchedulingError() = status == ScheduleStatus.SCHEDULING_ERROR

    /**
     * Constants declared without an argument, such as CANCELED, take the enum's default of false.
     */
    fun isVisible() = status.visible

    fun isWaitingInvoice() = status == ScheduleStatus.WAITING_INVOICE

}
