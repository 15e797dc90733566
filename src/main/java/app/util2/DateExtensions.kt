package app.util2

import java.util.Date

/** This text as a date of [pattern] (strict: 31/02 is no date); null when it isn't one. */
fun String.toDate(pattern: String = "dd/MM/yyyy"): Date? = AppUtils.parseDateDefaults(this, pattern, lenient = false)
