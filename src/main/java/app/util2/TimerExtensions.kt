package app.util2

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Remaining time in milliseconds as "mm:ss" (65_000 gives "01:05"); a negative time shows "00:00". */
fun formatTimer(timeMs: Long): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMs.coerceAtLeast(0))
    return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
}

@JvmName("formatTimerOf")
fun Long.formatTimer() = formatTimer(this)

/** Milliseconds to whole seconds. */
fun Long.toSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)

/** How many one-second ticks a countdown of [timeMs] milliseconds takes. */
fun countdownTicks(timeMs: Long) = timeMs.toSeconds()

/** Subscribes [onNext] to this stream. */
fun <T : Any> Observable<T>.subscribeBy(onNext: (T) -> Unit): Disposable = subscribe(onNext)
