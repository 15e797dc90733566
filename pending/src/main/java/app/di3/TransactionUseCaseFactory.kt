package app.di3

import app.repository2.TravelRepository
import di.scope.Scope
import values.a_2

object TransactionUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Three dependencies, each resolved by its constructor parameter's declared type.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = TravelRepository(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
