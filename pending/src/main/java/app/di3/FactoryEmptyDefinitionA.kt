package app.di3

import app.quotas.traders.TradersAdapter
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object FactoryEmptyDefinitionA : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(p1: Scope, p2: ValueArray): Any {
        // Takes no dependencies and ignores both arguments, so each call returns a fresh adapter.
        return TradersAdapter()
    }
}
