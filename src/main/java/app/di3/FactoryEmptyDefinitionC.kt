/*
 * Koin definition that builds a new PlaceAdapter on each call. It implements Function2 directly
 * and has no injected dependencies.
 */
package app.di3

import app.mechanical.places.PlaceAdapter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object FactoryEmptyDefinitionC : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return PlaceAdapter()
    }
}
