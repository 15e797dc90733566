package app.di3

import app.repository2.FaqRepositoryImpl
import di.scope.Scope
import values.a_2

object SessionUseCaseFactory2 : Function2<Scope, a_2, Any> {

    /**
     * One dependency, resolved by the constructor's declared parameter type.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): Any = FaqRepositoryImpl(scope.get())
}
