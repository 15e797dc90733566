package app.di3

import app.validation3.WeightValidator
import di.scope.Scope
import values.a_2

object ClientRepositoryFactory : Function2<Scope, a_2, Any> {

    /**
     * The validator's one dependency is looked up by parameter type.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = WeightValidator(scope.get())
}
