/*
 * Rx Consumer passing each value to an optional callback, if set.
 */
package app.validation2

import io.reactivex.functions.Consumer

private class FunctionConsumer<T>(private val callback: ((T) -> Unit)? = null) : Consumer<T> {
    override fun accept(result: T) {
        callback?.invoke(result)
    }
}
