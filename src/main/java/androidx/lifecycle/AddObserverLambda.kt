@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Registers the scope as an observer, or cancels the running coroutine if the lifecycle is already destroyed.
fun LifecycleCoroutineScopeImpl.AddObserverLambda(): suspend CoroutineScope.() -> Unit = {
    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        lifecycle.addObserver(this@AddObserverLambda)
    } else {
        // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed lifecycle
        // reaches here.
        this.coroutineContext.cancel()
    }
}
