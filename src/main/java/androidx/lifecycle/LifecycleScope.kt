/*
 * Abstract coroutine scope whose subclasses must supply the Lifecycle it is tied to.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleScope : CoroutineScope {

    abstract val lifecycle: Lifecycle
}
