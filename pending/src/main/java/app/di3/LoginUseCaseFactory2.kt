package app.di3

import app.repository2.SignedJourneyRepository
import di.scope.Scope
import values.a_2

object LoginUseCaseFactory2 : Function2<Scope, a_2, Any> {

    /**
     * Two dependencies, each resolved from scope by parameter type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = SignedJourneyRepository(
        scope.get(),
        scope.get()
    )
}
