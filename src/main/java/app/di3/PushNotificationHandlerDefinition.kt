/*
 * Each call resolves nine collaborators from the Koin scope into a new handler, and the parameters
 * are unused.
 */
package app.di3

import app.usecase.PushNotificationHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds PushNotificationHandler from the scope, each collaborator by its type. */
object PushNotificationHandlerDefinition : (Scope, DefinitionParameters) -> PushNotificationHandler {
    /**
     * Named arguments keep each lookup on the right parameter even if the constructor order
     * changes. Each scope.get() infers its type from that parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PushNotificationHandler(
        notificationRepository = scope.get(),
        userRepository = scope.get(),
        travelRepository = scope.get(),
        firebaseTokenRepository = scope.get(),
        scheduleManager = scope.get(),
        alarmQueuePositionUseCase = scope.get(),
        notifier = scope.get(),
        analytics = scope.get(),
        coroutineContextProvider = scope.get(),
    )
}
