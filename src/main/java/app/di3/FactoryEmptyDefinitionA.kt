/*
 * Koin definition function that constructs a new TradersAdapter on each invoke, with no
 * dependencies resolved from the scope.
 */
package app.di3

import app.quotas.traders.TradersAdapter
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object FactoryEmptyDefinitionA : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return TradersAdapter()
    }
}
