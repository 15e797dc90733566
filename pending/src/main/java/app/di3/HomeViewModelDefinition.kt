package app.di3

import app.truck.list.TruckListViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Three scope lookups fill TruckListViewModel's arguments in constructor order; values ignored.
 */
val homeViewModelDefinition: Function2<Scope, ValueArray, TruckListViewModel> =
    { s, _ -> TruckListViewModel(s.get(), s.get(), s.get()) }
