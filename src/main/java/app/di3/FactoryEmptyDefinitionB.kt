/*
 * Koin definition function that returns a newly constructed QuotaAdapter on every invoke, with no
 * dependencies taken from the scope.
 */
package app.di3

import app.quota.QuotaAdapter
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters

object FactoryEmptyDefinitionB : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return QuotaAdapter()
    }
}
