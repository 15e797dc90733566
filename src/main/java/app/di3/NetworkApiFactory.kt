/*
 * Builds a CnpjValidator around the Validator resolved by type from the Koin scope.
 */
package app.di3

import app.validation.Validator
import app.validation3.CnpjValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal val NetworkApiFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    CnpjValidator(
        scope.get(Validator::class, null, null)
    )
}
