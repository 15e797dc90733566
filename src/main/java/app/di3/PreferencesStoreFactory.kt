/*
 * Builds a SendFreightRegisterScheduler that needs only the Android context Koin was started with;
 * nothing else is resolved.
 */
package app.di3

import app.sync.SendFreightRegisterScheduler
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PreferencesStoreFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = SendFreightRegisterScheduler(scope.androidContext())
}
