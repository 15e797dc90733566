/*
 * Forwards each error to an optional callback; without one, errors are ignored.
 */
package app.validation2

import io.reactivex.functions.Consumer

private class ErrorHandlerConsumer<T>(private val callback: ((Throwable) -> Unit)? = null) : Consumer<Throwable> {
    override fun accept(result: Throwable) {
        callback?.invoke(result)
    }
}
