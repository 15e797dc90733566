/*
 * Builds NotificationCountUseCase from the scope's NotificationDataSource and UserUseCases.
 */
package app.di3

import app.repository.NotificationDataSource
import app.usecase.NotificationCountUseCase
import app.usecase.UserUseCases
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * UserUseCases fills the loggedUserUseCase parameter. Both lookups are unqualified, and definition
 * parameters are ignored.
 */
val NotificationUseCaseFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            NotificationCountUseCase(
                notificationRepository = scope.get(clazz = NotificationDataSource::class, qualifier = null, parameters = null) as NotificationDataSource,
                loggedUserUseCase = scope.get(clazz = UserUseCases::class, qualifier = null, parameters = null) as UserUseCases
            )
}
