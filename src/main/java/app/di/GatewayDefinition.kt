/*
 * Factory lambda for GasStationAdapter. It needs nothing from the scope and ignores params.
 */
package app.di

import app.ui.adapters.GasStationAdapter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val GatewayDefinition: Function2<Scope, DefinitionParameters, GasStationAdapter> = { scope, params ->
    GasStationAdapter()
}
