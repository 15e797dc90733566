package app.base

import io.reactivex.functions.Consumer

// Mode 0 forwards the value as is; any other mode hands it on as a String.
class ConsumerAdapter<T>(
    private val function: (T) -> Unit,
    private val mode: Int
) : Consumer<T> {

    override fun accept(o: T) {
        when (mode) {
            0 -> function.invoke(o)
            else -> {
                // Any non-zero mode requires T to be String; any other type throws
                // ClassCastException.
                val text = o as String
                @Suppress("UNCHECKED_CAST")
                val stringFunction = function as (String) -> Unit
                stringFunction.invoke(text)
            }
        }
    }
}
