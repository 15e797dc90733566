/*
 * Declares formatting a begin and end pair of Long values and reading the current date.
 */
package app.contact

import java.util.Date

interface DateRangeProvider {
    fun format(begin: Long, end: Long): String
    fun now(): Date
}
