/*
 * Creates a TorbeRaScheduler from the Android context Koin was started with; no other dependency
 * or parameter is read.
 */
package app.di3

import torbera.TorbeRaScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TorbeRaSchedulerFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = TorbeRaScheduler(scope.androidContext())
}
