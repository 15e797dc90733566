/*
 * Koin definition lambda that constructs a PasswordValidatorUseCase and takes its one dependency
 * from the scope by type.
 */
package app.di3

import app.validation3.PasswordValidatorUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CardSettingsDefinition: (Scope, DefinitionParameters) -> PasswordValidatorUseCase = { scope: Scope, _: DefinitionParameters ->
    PasswordValidatorUseCase(scope.get())
}
