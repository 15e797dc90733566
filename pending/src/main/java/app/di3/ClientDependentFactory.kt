package app.di3

import app.validation3.BirthDateValidator
import di.scope.Scope
import values.a_2

object ClientDependentFactory : Function2<Scope, a_2, Any> {

    /**
     * The validator's one dependency comes from scope by inferred type.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = BirthDateValidator(scope.get())
}
