/*
 * Creates a CnpjViewModel per invoke around a CnpjValidator resolved from the Koin scope; the `as`
 * cast fails if the scope returns some other type.
 */
package app.di3

import app.freight.truck.CnpjViewModel
import app.validation3.CnpjValidator
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingI4 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return CnpjViewModel(
            scope.get(CnpjValidator::class, null, null) as CnpjValidator
        )
    }

    companion object {
        val instance = FactoryBindingI4()
    }
}
