/*
 * Creates a new GarreTroAdapter on every invoke; the scope and params arguments are both left
 * unused.
 */
package app.di3

import app.garretro.GarreTroAdapter
import org.koin.core.scope.Scope

/** Declares a `factory {}` binding. */
class FactoryBindingI0 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return GarreTroAdapter()
    }

    companion object {
        val instance = FactoryBindingI0()
    }
}
