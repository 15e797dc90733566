package app.di3

import app.tracking.UserLocationAlarmScheduler
import logging.Logger
import org.koin.android.ext.koin.androidContext
import di.scope.Scope
import values.a_2

object ContextServiceFactory : Function2<Scope, a_2, Any> {

    /**
     * Needs both the Android context and a Logger resolvable in scope.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = UserLocationAlarmScheduler(
        scope.androidContext(),
        scope.get<Logger>()
    )
}
