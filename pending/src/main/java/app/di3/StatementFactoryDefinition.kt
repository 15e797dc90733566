package app.di3

import app.brirelio.TruckFormViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Seven scope lookups fill the constructor positionally; ValueArray is not read.
 */
val statementFactoryDefinition: Function2<Scope, ValueArray, TruckFormViewModel> =
    { s, _ -> TruckFormViewModel(s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get()) }
