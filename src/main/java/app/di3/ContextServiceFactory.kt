/*
 * Creates a UserLocationAlarmScheduler from the registered Android context and a Logger; the
 * explicit type argument pins that lookup to Logger.
 */
package app.di3

import app.tracking.UserLocationAlarmScheduler
import logging.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ContextServiceFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = UserLocationAlarmScheduler(
        scope.androidContext(),
        scope.get<Logger>()
    )
}
