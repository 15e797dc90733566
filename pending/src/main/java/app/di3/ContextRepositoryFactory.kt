package app.di3

import app.tracking.SendUserLocationsScheduler
import org.koin.android.ext.koin.androidContext
import di.scope.Scope
import values.a_2

object ContextRepositoryFactory : Function2<Scope, a_2, Any> {

    /**
     * Gets the Android context plus one dependency resolved by type.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = SendUserLocationsScheduler(
        scope.androidContext(),
        scope.get()
    )
}
