/*
 * Creates a new FaqSubjectAdapter on every invoke, taking no dependencies from the scope and
 * ignoring params.
 */
package app.di3

import faq2.FaqSubjectAdapter
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingJ0 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return FaqSubjectAdapter()
    }

    companion object {
        val instance = FactoryBindingJ0()
    }
}
