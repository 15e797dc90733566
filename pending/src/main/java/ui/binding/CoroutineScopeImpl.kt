package ui.binding

import kotlin.coroutines.CoroutineContext
import ll.b0_2

internal class CoroutineScopeImpl() : b0_2 {

    private val job = fi.k_2.a(null)
    /**
     * mainDispatcher is read once here, so later reassignment does not affect this scope.
     */
    override val coroutineContext: CoroutineContext = job + CoroutineDispatchers.mainDispatcher
}
