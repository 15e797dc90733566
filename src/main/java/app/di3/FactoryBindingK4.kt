/*
 * Creates a new AnttDocStateHolder on every invoke; ViewModelBindingL later asks the scope for
 * this same type.
 */
package app.di3

import app.freight.truck.AnttDocStateHolder
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingK4 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return AnttDocStateHolder()
    }

    companion object {
        val instance = FactoryBindingK4()
    }
}
