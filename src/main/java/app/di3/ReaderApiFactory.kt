/*
 * Wraps the Validator resolved from the Koin scope in a ValidatorHolder, ignoring injection
 * parameters.
 */
package app.di3

import app.validation.Validator
import app.validation3.ValidatorHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
internal val ReaderApiFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    ValidatorHolder(scope.get(Validator::class, null, null))
}
