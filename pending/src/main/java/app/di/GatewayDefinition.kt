package app.di

import app.ui.adapters.GasStationAdapter
import di.scope.DependencyScope
import values.ValueArray

/**
 * Ignores scope and params; every resolution returns a new adapter.
 */
val GatewayDefinition: Function2<DependencyScope, ValueArray, GasStationAdapter> = { scope, params ->
    GasStationAdapter()
}
