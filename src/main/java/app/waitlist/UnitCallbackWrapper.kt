/*
 * Wraps an optional callback as a function that does nothing when it is null.
 */
package app.waitlist

class UnitCallbackWrapper(val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
