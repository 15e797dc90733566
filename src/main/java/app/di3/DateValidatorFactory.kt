/*
 * Builds a DateValidator around the Validator that the Koin scope resolves by type alone.
 */
package app.di3

import app.validation.Validator
import app.validation3.DateValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal val DateValidatorFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    DateValidator(
        scope.get(Validator::class, null, null)
    )
}
