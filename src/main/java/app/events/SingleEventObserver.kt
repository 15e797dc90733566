/*
 * Forwards a change only when it clears the shared pending flag, so each raise of the flag yields
 * one delivery.
 */
package app.events

import androidx.lifecycle.Observer

class SingleEventObserver<T>(
    private val liveData: SingleEventLiveData<T>,
    private val observer: Observer<in T>
) : Observer<T> {
    override fun onChanged(t: T) {
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
