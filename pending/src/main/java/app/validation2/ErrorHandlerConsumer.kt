package app.validation2

import rk.e_2

/**
 * Passes the error to the callback. A null callback drops it.
 */
private class ErrorHandlerConsumer<T>(private val callback: ((Throwable) -> Unit)? = null) : e_2<Throwable> {
    override fun e(result: Throwable) {
        callback?.invoke(result)
    }
}
