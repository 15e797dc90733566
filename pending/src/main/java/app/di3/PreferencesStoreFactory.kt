package app.di3

import app.sync.SendFreightRegisterScheduler
import org.koin.android.ext.koin.androidContext
import di.scope.Scope
import values.a_2

object PreferencesStoreFactory : Function2<Scope, a_2, Any> {

    /**
     * Needs only the Android context; nothing else comes from scope.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = SendFreightRegisterScheduler(scope.androidContext())
}
