/*
 * Constructs a TruckAddViewModel from four scope lookups, each typed by its constructor position.
 */
package app.di3

import org.koin.core.scope.Scope
import truck.add.TruckAddViewModel
import org.koin.core.parameter.DefinitionParameters

val cardViewModelDefinition: Function2<Scope, DefinitionParameters, TruckAddViewModel> =
    { s, _ -> TruckAddViewModel(s.get(), s.get(), s.get(), s.get()) }
