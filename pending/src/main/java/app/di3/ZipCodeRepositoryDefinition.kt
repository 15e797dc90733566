package app.di3

import app.validation.Validator
import app.validation3.DateFormatValidator
import kotlin.jvm.functions.Function2

/**
 * Supplies a DateFormatValidator built on the Validator resolved from the scope.
 */
object ZipCodeRepositoryDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        DateFormatValidator(validator = scope.b( Validator::class, null, null))
}
