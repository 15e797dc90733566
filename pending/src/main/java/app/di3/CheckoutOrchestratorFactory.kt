package app.di3

import app.repository2.GeoTagRepositoryImpl
import di.scope.Scope
import values.a_2

object CheckoutOrchestratorFactory : Function2<Scope, a_2, Any> {

    /**
     * Eight arguments resolved by parameter type; a new constructor parameter needs another get().
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): GeoTagRepositoryImpl = GeoTagRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
