package app.di3

import app.mechanical.places.PlaceAdapter
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object FactoryEmptyDefinitionC : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    override fun invoke(p1: Scope, p2: ValueArray): Any {
        // Needs nothing from the scope, and each invocation returns a new PlaceAdapter.
        return PlaceAdapter()
    }
}
