package app.validation2

import rk.e_2

/**
 * Passes each result to the callback. A null callback drops it.
 */
private class FunctionConsumer<T>(private val callback: ((T) -> Unit)? = null) : e_2<T> {
    override fun e(result: T) {
        callback?.invoke(result)
    }
}
