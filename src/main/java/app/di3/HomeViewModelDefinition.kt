/*
 * Builds a TruckListViewModel from three scope lookups; the passed DefinitionParameters is
 * discarded.
 */
package app.di3

import app.truck.list.TruckListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val homeViewModelDefinition: Function2<Scope, DefinitionParameters, TruckListViewModel> =
    { s, _ -> TruckListViewModel(s.get(), s.get(), s.get()) }
