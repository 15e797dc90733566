/*
 * Builds a SendUserLocationsScheduler from the Android context Koin was started with, plus one
 * dependency resolved by type.
 */
package app.di3

import app.tracking.SendUserLocationsScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ContextRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = SendUserLocationsScheduler(
        scope.androidContext(),
        scope.get()
    )
}
