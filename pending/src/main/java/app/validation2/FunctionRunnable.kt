package app.validation2

import rk.a_2

/**
 * Adapts an optional lambda to a_2. A null action makes run do nothing.
 */
private class FunctionRunnable(private val action: (() -> Unit)? = null) : a_2 {
    override fun run() {
        action?.invoke()
    }
}
