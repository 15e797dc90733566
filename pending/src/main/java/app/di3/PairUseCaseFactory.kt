package app.di3

import app.usecase.UserUseCases
import di.scope.Scope
import values.a_2

object PairUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * Each get() infers its type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = UserUseCases(
        scope.get(),
        scope.get()
    )
}
