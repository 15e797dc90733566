/*
 * Creates a TextValidator around the Validator resolved from the same Koin scope, ignoring
 * definition parameters.
 */
package app.di3

import app.validation.Validator
import app.validation3.TextValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ConfigRepositoryFactory: (Scope, DefinitionParameters) -> TextValidator = { scope, _ ->
    TextValidator(scope.get(Validator::class, null, null) as Validator)
}
