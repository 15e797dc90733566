/*
 * Creates a new FaqQuestionAdapter on every invoke, needing nothing from the scope and ignoring
 * the params argument.
 */
package app.di3

import app.faq.FaqQuestionAdapter
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingK0 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return FaqQuestionAdapter()
    }

    companion object {
        val instance = FactoryBindingK0()
    }
}
