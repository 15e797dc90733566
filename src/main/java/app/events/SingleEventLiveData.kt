/*
 * Treats each value as a one-time event: every setter raises the pending flag, and observers added
 * through observe are wrapped so that delivery clears the flag and the value is not replayed.
 */
package app.events

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T> {
    /**
     * There is one flag for all wrapped observers, so with several observers only the first to
     * clear it receives a value.
     */
    val pending = AtomicBoolean(false)

    constructor() : super()

    /**
     * The flag is raised here so the initial value is also delivered once.
     */
    constructor(value: T) : super() {
        pending.set(true)
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sends an event: delivered at once on the main thread, posted to it from any other thread.
     */
    fun pending(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun send(value: T) = pending(value)

    fun emit(value: T) = pending(value)

    fun post(value: T) = pending(value)
}
