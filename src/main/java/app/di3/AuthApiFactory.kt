/*
 * Builds a StateValidator around the Validator that the Koin scope resolves by type alone.
 */
package app.di3

import app.validation.Validator
import app.validation3.StateValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal val AuthApiFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    StateValidator(
        scope.get(Validator::class, null, null)
    )
}
