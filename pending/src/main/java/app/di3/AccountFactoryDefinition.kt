package app.di3

import app.freight.truck2.TruckModelViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Single scope lookup supplies TruckModelViewModel's argument; passed values are ignored.
 */
val accountFactoryDefinition: Function2<Scope, ValueArray, TruckModelViewModel> =
    { s, _ -> TruckModelViewModel(s.get()) }
