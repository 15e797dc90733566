package app.di3

import app.quota.QuotaAdapter
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object FactoryEmptyDefinitionB : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(p1: Scope, p2: ValueArray): Any {
        // Ignores both arguments. QuotaAdapter is built with no injected dependencies.
        return QuotaAdapter()
    }
}
