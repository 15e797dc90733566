/*
 * Builds a TruckModelViewModel from one dependency resolved from the Koin scope, ignoring
 * parameters.
 */
package app.di3

import app.freight.truck2.TruckModelViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val accountFactoryDefinition: Function2<Scope, DefinitionParameters, TruckModelViewModel> =
    { s, _ -> TruckModelViewModel(s.get()) }
