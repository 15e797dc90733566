/*
 * Builds a QueuePositionNotifier for Koin by pulling its four collaborators from the resolving
 * scope, in constructor order.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.location.NotificationListener
import app.repository.NotificationDataSource
import app.usecase.QueuePositionNotifier
import app.usecase.QueuePositionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates a [QueuePositionNotifier] with its dependencies resolved from the scope. */
object ServiceFactory : (Scope, DefinitionParameters) -> QueuePositionNotifier {

    /**
     * Each get is by class only, with no qualifier or parameters, so the caller's
     * DefinitionParameters go unused. If any collaborator has no definition, resolution throws
     * before the notifier is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = QueuePositionNotifier(

        scope.get(
            NotificationListener::class,
            null,
            null
        ) as NotificationListener,

        scope.get(
            QueuePositionUseCase::class,
            null,
            null
        ) as QueuePositionUseCase,

        scope.get(
            NotificationDataSource::class,
            null,
            null
        ) as NotificationDataSource,

        scope.get(
            AnalyticsTracker::class,
            null,
            null
        ) as AnalyticsTracker
    )
}
