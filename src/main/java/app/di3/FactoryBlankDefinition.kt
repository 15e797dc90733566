/*
 * Koin definition function that builds a TraderListAdapter. Every invoke constructs a new adapter
 * and takes nothing from the scope or the parameters.
 */
package app.di3

import app.trader.selection.TraderListAdapter
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object FactoryBlankDefinition : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return TraderListAdapter()
    }
}
