package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

// Runs the block on the main dispatcher once the lifecycle has reached CREATED.
fun LifecycleScope.LifecycleBlockLambda(
    block: suspend CoroutineScope.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
}
