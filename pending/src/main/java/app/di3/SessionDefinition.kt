package app.di3

import app.validation.Validator
import app.validation3.NameValidator
import kotlin.jvm.functions.Function2

/**
 * Supplies a NameValidator built on the Validator resolved from the scope.
 */
object SessionDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        NameValidator(validator = scope.b(Validator::class, null, null))
}
