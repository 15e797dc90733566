/*
 * Reference with one parameter that forwards each DefaultException to notifyError on its receiver.
 * The cast throws unless the receiver is an EtaChangeViewModel.
 */
package app.journey.eta

import br.com.dalderia.domain.exception.DefaultException
import kotlin.jvm.internal.FunctionReferenceImpl

class ErrorFunctionReference(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, EtaChangeViewModel::class.java,
        "notifyError", "notifyError(Lbr/com/dalderia/domain/exception/DefaultException;)V", 0
    ), Function1<DefaultException, Any?> {
    override fun invoke(p1: DefaultException) {
        (this.receiver as EtaChangeViewModel).notifyError(p1)
    }
}
