/*
 * Wraps an optional error handler as a function, so a null handler turns each call into a no-op.
 */
package freight.confirm

import br.com.dalderia.domain.exception.DefaultException

class ErrorCallback(private val callback: ((DefaultException) -> Unit)?) : (DefaultException) -> Unit {
    override fun invoke(error: DefaultException) {
        callback?.invoke(error)
    }
}
