/*
 * Formats the time between two instants as relative text when they are under a week apart,
 * otherwise as the start date.
 */
package app.auth

import android.text.format.DateUtils
import app.contact.DateRangeProvider
import app.util2.AppUtils
import java.util.Date
import kotlin.math.abs

class DateFormatter : DateRangeProvider {
    override fun now(): Date = Date()

    override fun format(start: Long, end: Long): String {
        // abs makes the order of start and end irrelevant; a gap of exactly one week falls to the
        // absolute date.
        return if (abs(start - end) < DateUtils.WEEK_IN_MILLIS) {
            DateUtils.getRelativeTimeSpanString(start, end, 0L).toString()
        } else {
            AppUtils.formatDateDefaults(Date(start))
        }
    }
}
