package app.di3

import torbera.TorbeRaScheduler
import org.koin.android.ext.koin.androidContext
import di.scope.Scope
import values.a_2

object DatabaseFactory2 : Function2<Scope, a_2, Any> {

    /**
     * Only the Android context is needed; nothing else comes from scope.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = TorbeRaScheduler(scope.androidContext())
}
