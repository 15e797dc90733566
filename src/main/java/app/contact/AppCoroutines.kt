/*
 * Supplies a coroutine context that resolves lazily to Dispatchers.IO on first read; the other two
 * accessors read the overridable coroutineContext, so a subclass override changes all three.
 */
package app.contact

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class AppCoroutines() {

    open val coroutineContext: CoroutineContext
        get () = coroutineContextLazy.value

    @JvmName("coroutineContextOf")
    fun getCoroutineContext(): CoroutineContext = coroutineContext

    val context: CoroutineContext get() = coroutineContext

    val coroutineContextLazy = lazy { Dispatchers.IO }
    val dispatcherLazy = lazy { Dispatchers.Main }

}
