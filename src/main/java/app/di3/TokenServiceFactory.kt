/*
 * Builds BalanceUseCase from the DigitalAccountDataSource, AppCoroutines and UserRepository
 * resolved in the Koin scope.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.repository.UserRepository
import app.usecase.BalanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The arguments are named, so reordering the constructor's parameters leaves this call working,
 * but renaming one of them breaks it.
 */
object TokenServiceFactory : Function2<Scope, DefinitionParameters, BalanceUseCase> by ({ scope, params: DefinitionParameters ->
    BalanceUseCase(
        digitalAccountRepository = scope.get<DigitalAccountDataSource>(),
        coroutineContextProvider = scope.get<AppCoroutines>(),
        userRepository = scope.get<UserRepository>()
    )
})
