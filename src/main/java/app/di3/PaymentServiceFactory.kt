package app.di3

import app.repository.AppConfigDataSource
import app.usecase.AppConfigUseCase4
import app.usecase.UserUseCases
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * AppConfigUseCase4 depends on UserUseCases, so the scope must be able to supply that use case
 * before this one can be built.
 */
class PaymentServiceFactory : Function2<Scope, DefinitionParameters, AppConfigUseCase4> by ({ scope, params: DefinitionParameters ->
    AppConfigUseCase4(
        log = scope.get<Logger>(),
        appConfigRepository = scope.get<AppConfigDataSource>(),
        loggedUserUseCase = scope.get<UserUseCases>()
    )
})
