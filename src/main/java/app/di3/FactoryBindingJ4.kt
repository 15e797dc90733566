/*
 * Creates a CpfFormHolder per invoke around a CpfValidator looked up in the Koin scope with no
 * qualifier; the params argument goes unused.
 */
package app.di3

import app.freight.truck.CpfFormHolder
import app.validation3.CpfValidator
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingJ4 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return CpfFormHolder(
            scope.get(CpfValidator::class, null, null) as CpfValidator
        )
    }

    companion object {
        val instance = FactoryBindingJ4()
    }
}
