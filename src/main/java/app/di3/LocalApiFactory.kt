/*
 * Builds a CpfValidator around the Validator resolved by type from the Koin scope, ignoring
 * injection parameters.
 */
package app.di3

import app.validation.Validator
import app.validation3.CpfValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal val LocalApiFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    CpfValidator(
        scope.get(Validator::class, null, null)
    )
}
