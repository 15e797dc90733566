package app.di3

import app.validation.Validator
import app.validation3.DateFormatValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies a DateFormatValidator built on the Validator resolved from the scope.
 */
object ZipCodeRepositoryDefinition : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        DateFormatValidator(validatorResult = scope.get( Validator::class, null, null))
}
