package app.validation2

import rk.e_2

// On error, hands an empty list to the receiver instead of the error
private class EmptyListOnErrorConsumer<T>(private val onDataReceived: (List<T>) -> Unit) : e_2<Throwable> {
    /**
     * The error itself is dropped, so the receiver can't tell a failure from an empty result.
     */
    override fun e(result: Throwable) {
        onDataReceived(emptyList())
    }
}
