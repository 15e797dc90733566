/*
 * Each function or property passes its receiver and arguments straight to one AppUtils date
 * helper, with "dd/MM/yyyy" as the default pattern.
 */
package app.util2

import java.util.Calendar

// The String and Calendar forms in which the models and DTOs call AppUtils' date helpers.

fun String.reformatDateDefaults(inputFormat: String, outputFormat: String = "dd/MM/yyyy", time: Boolean = true) =
    AppUtils.reformatDateDefaults(this, inputFormat, outputFormat, time)

/**
 * The last flag goes to AppUtils.reformatDate as its utc argument and is true unless given.
 */
fun String.reformatDate(inputFormat: String, outputFormat: String = "dd/MM/yyyy", utc: Boolean = true) =
    AppUtils.reformatDate(this, inputFormat, outputFormat, utc)

/**
 * This is the same call as the String.reformatDate extension with utc left true.
 */
fun reformatDate(date: String, inputFormat: String, outputFormat: String) =
    AppUtils.reformatDate(date, inputFormat, outputFormat, true)

fun String.parseCalendarDefaults(pattern: String = "dd/MM/yyyy") = AppUtils.parseCalendarDefaults(this, pattern)

/**
 * This uses the same helper as parseCalendarDefaults, so both names give equal results.
 */
fun String.parseCalendar(pattern: String = "dd/MM/yyyy") = AppUtils.parseCalendarDefaults(this, pattern)

fun Calendar.weekdayName() = AppUtils.weekdayName(this)

/**
 * It gives the same result as the weekdayName() function above.
 */
val Calendar.weekdayName get() = AppUtils.weekdayName(this)

fun String.shiftDate(addOrSubtractTime: Int, inputFormat: String, outputFormat: String) =
    AppUtils.shiftDateString(this, addOrSubtractTime, inputFormat, outputFormat)
