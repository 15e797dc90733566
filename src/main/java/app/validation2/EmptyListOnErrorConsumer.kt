package app.validation2

import io.reactivex.functions.Consumer

// On error, hands an empty list to the receiver instead of the error
private class EmptyListOnErrorConsumer<T>(private val onDataReceived: (List<T>) -> Unit) : Consumer<Throwable> {
    /**
     * The error itself is dropped, so the receiver can't tell a failure from an empty result.
     */
    override fun accept(result: Throwable) {
        onDataReceived(emptyList())
    }
}
