/*
 * Wraps the Koin property "terms_url" in a new TermsUrlState; the cast fails unless that property
 * holds a String.
 */
package app.di3

import app.policy.TermsUrlState
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingJ1 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return TermsUrlState(scope.getProperty("terms_url") as String)
    }

    companion object {
        val instance = ViewModelBindingJ1()
    }
}
