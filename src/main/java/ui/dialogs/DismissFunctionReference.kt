/*
 * A function reference bound to a receiver that, when invoked, casts it to ErrorViewModel and
 * calls its dismiss.
 */
package ui.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissFunctionReference(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ErrorViewModel::class.java,
    "dismiss",
    "dismiss()V",
    0
),
    Function0<Any?> {

    override fun invoke() = (receiver as ErrorViewModel).dismiss()
}
