/*
 * Mutable holders for the IO, main and default dispatchers, read by code that needs a dispatcher.
 */
package ui.binding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object CoroutineDispatchers {
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    var defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
