package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.repository.UserRepository
import app.usecase.BalanceUseCase
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Same shape as ComposedServiceFactory, but BalanceUseCase also needs UserRepository alongside
 * DigitalAccountDataSource and AppCoroutines.
 */
class TokenServiceFactory : Function2<Scope, DefinitionParameters, BalanceUseCase> by ({ scope, params: DefinitionParameters ->
    BalanceUseCase(
        repository = scope.get<DigitalAccountDataSource>(),
        backgroundContext = scope.get<AppCoroutines>(),
        userRepository = scope.get<UserRepository>()
    )
})
