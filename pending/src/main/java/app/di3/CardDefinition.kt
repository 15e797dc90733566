package app.di3

import app.validation3.NameValidatorUseCase
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Parameters are ignored; the single dependency is typed by the constructor parameter.
 */
val CardDefinition: (Scope, DefinitionParameters) -> NameValidatorUseCase = { scope: Scope, _: DefinitionParameters ->
    NameValidatorUseCase(scope.get())
}
