/*
 * Wraps the scope's Validator in an AxleCountValidator and ignores any definition parameters.
 */
package app.di3

import app.validation.Validator
import app.validation3.AxleCountValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
val AxleCountValidatorFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            AxleCountValidator(scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator)
}
