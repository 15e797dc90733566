package app.di3

import app.trader.selection.TraderListAdapter
import di.scope.Scope
import kotlin.jvm.internal.Lambda
import values.ValueArray

object FactoryBlankDefinition : Lambda<Any>(2), Function2<Scope, ValueArray, Any> {
    /**
     * Both arguments are ignored, and each call returns a new TraderListAdapter with no
     * dependencies.
     */
    override fun invoke(p1: Scope, p2: ValueArray): Any {
        return TraderListAdapter()
    }
}
