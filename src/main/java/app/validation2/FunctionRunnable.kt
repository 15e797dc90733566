/*
 * Rx Action that runs the optional lambda, doing nothing without one.
 */
package app.validation2

import io.reactivex.functions.Action

private class FunctionRunnable(private val action: (() -> Unit)? = null) : Action {
    override fun run() {
        action?.invoke()
    }
}
