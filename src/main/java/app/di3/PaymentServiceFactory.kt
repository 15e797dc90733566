package app.di3

import app.repository.AppConfigDataSource
import app.usecase.SplashUseCase
import app.usecase.UserUseCases
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * SplashUseCase depends on UserUseCases, so the scope must be able to supply that use case
 * before this one can be built.
 */
object PaymentServiceFactory : Function2<Scope, DefinitionParameters, SplashUseCase> by ({ scope, params: DefinitionParameters ->
    SplashUseCase(
        log = scope.get<Logger>(),
        appConfigRepository = scope.get<AppConfigDataSource>(),
        loggedUserUseCase = scope.get<UserUseCases>()
    )
})
