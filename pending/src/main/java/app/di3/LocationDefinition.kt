package app.di3

import app.auth.PhoneHintProvider
import dg.i_2
import kotlin.jvm.functions.Function2

/**
 * Supplies a PhoneHintProvider built on the context that i_2.f gives for this scope.
 */
object LocationDefinition : Function2<vm.a_2, tm.a_2, Any>{
    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        PhoneHintProvider(context = i_2.f(scope))
}
