/*
 * Builds a NameValidator for Koin, resolving its one constructor argument from the scope by type.
 */
package app.di3

import app.validation3.NameValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CardDefinition: (Scope, DefinitionParameters) -> NameValidator = { scope: Scope, _: DefinitionParameters ->
    NameValidator(scope.get())
}
