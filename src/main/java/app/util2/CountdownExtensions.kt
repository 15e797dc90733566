package app.util2

/** The remaining time of a countdown, as hours, minutes and seconds: 3725000 ms is "01:02:05". */
fun Long.formatCountdown(): String {
    val seconds = coerceAtLeast(0) / 1000
    return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}

/** The number of whole seconds a countdown of these milliseconds ticks. */
fun Long.toCount(): Long = coerceAtLeast(0) / 1000
