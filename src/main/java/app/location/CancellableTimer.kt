/*
 * Contract for scheduling work after a delay, either once or repeatedly, and cancelling it.
 */
package app.location

interface CancellableTimer {
    fun schedule(delay: Long, periodic: Boolean)
    fun cancel()
}
