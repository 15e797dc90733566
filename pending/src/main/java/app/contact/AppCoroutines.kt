package app.contact

import kotlin.coroutines.CoroutineContext
import ll.k0_2
import ql.l_2

/**
 * Open so subclasses can replace the coroutine context.
 */
open class AppCoroutines() {

    open val coroutineContext: CoroutineContext
        /**
         * Resolved once on first access and reused afterwards.
         */
        get () = coroutineContextLazy.value

    val coroutineContextLazy = lazy { k0_2.c }
    val dispatcherLazy = lazy { l_2.a }

}
