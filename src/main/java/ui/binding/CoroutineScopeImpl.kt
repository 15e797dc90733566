/*
 * A coroutine scope on its own parentless Job, running on the main dispatcher.
 */
package ui.binding

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CoroutineScopeImpl() : CoroutineScope {

    private val job = Job(null)
    /**
     * The dispatcher is read once here, so reassigning mainDispatcher later does not affect
     * existing scopes.
     */
    override val coroutineContext: CoroutineContext = job + CoroutineDispatchers.mainDispatcher
}
