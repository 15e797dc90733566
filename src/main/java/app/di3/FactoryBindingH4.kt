/*
 * Creates a new CrlvDocStateHolder on every invoke, taking nothing from the scope and ignoring the
 * params argument.
 */
package app.di3

import app.freight.truck.CrlvDocStateHolder
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingH4 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return CrlvDocStateHolder()
    }

    companion object {
        val instance = FactoryBindingH4()
    }
}
