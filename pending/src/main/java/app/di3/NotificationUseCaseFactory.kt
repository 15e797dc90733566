package app.di3

import app.repository.NotificationDataSource
import app.usecase.NotificationCountUseCase
import app.usecase.UserUseCases
import di.scope.Scope
import values.ValueArray

/**
 * Both dependencies are looked up on every invocation of this lambda. Nothing is cached here.
 */
val NotificationUseCaseFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            NotificationCountUseCase(
                notificationRepository = scope.get(clazz = NotificationDataSource::class, qualifier = null, parameters = null) as NotificationDataSource,
                userUseCases = scope.get(clazz = UserUseCases::class, qualifier = null, parameters = null) as UserUseCases
            )
}
