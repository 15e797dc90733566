/*
 * Builds a BaseValidator around the Validator resolved by type from the scope, passed positionally
 * as its only argument.
 */
package app.di3

import app.validation.Validator
import app.validation3.BaseValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ApiServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return BaseValidator(
            scope.get(Validator::class, null, null)
        )
    }
}
