package app.di3

import di.scope.Scope
import truck.add.TruckAddViewModel
import values.ValueArray

/**
 * Four arguments come from the scope; a failed lookup stops construction.
 */
val cardViewModelDefinition: Function2<Scope, ValueArray, TruckAddViewModel> =
    { s, _ -> TruckAddViewModel(s.get(), s.get(), s.get(), s.get()) }
