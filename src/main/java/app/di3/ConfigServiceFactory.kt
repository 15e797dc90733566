/*
 * Builds PasswordUseCase from three scope lookups bound by parameter name: the Validator, the
 * DigitalAccountDataSource and AppCoroutines.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.PasswordUseCase
import app.validation.Validator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get call throws if its type has no definition in the Koin graph, and then no
 * PasswordUseCase is built.
 */
object ConfigServiceFactory : Function2<Scope, DefinitionParameters, PasswordUseCase> by ({ scope, params: DefinitionParameters ->
    PasswordUseCase(
        validatorResult = scope.get<Validator>(),
        digitalAccountRepository = scope.get<DigitalAccountDataSource>(),
        coroutineContextProvider = scope.get<AppCoroutines>()
    )
})
