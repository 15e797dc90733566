package ui.binding

import ll.k0_2
import ll.z_2

/**
 * Mutable, so dispatchers can be swapped; scopes already built keep the one they read.
 */
internal object CoroutineDispatchers {
    var ioDispatcher: z_2 = k0_2.c
    var mainDispatcher: z_2 = ql.l_2.a
    var defaultDispatcher: z_2 = k0_2.b
}
