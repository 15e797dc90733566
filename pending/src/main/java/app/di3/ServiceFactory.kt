package app.di3

import app.analytics.AnalyticsTracker
import app.location.NotificationListener
import app.repository.NotificationDataSource
import app.usecase.QueuePositionNotifier
import app.usecase.TerminalUseCase2

/** Creates a [QueuePositionNotifier] with its dependencies resolved from the scope. */
object ServiceFactory : (vm.a_2, tm.a_2) -> QueuePositionNotifier {

    /**
     * Each dependency is resolved by class with no qualifier or parameters, in constructor order.
     * A cast throws ClassCastException if the scope returns another type.
     */
    override fun invoke(scope: vm.a_2, parameters: tm.a_2) = QueuePositionNotifier(

        scope.b(
            NotificationListener::class,
            null,
            null
        ) as NotificationListener,

        scope.b(
            TerminalUseCase2::class,
            null,
            null
        ) as TerminalUseCase2,

        scope.b(
            NotificationDataSource::class,
            null,
            null
        ) as NotificationDataSource,

        scope.b(
            AnalyticsTracker::class,
            null,
            null
        ) as AnalyticsTracker
    )
}
