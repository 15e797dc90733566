package app.di3

import app.usecase.AppConfigUseCase2
import di.scope.Scope
import values.a_2

object SingleDependencyUseCaseFactory : Function2<Scope, a_2, Any> {

    /**
     * The single dependency is chosen by the constructor's parameter type.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = AppConfigUseCase2(scope.get())
}
