package app.di3

import di.scope.Scope
import motherName.MotherNameViewModel
import values.ValueArray

/**
 * Both MotherNameViewModel arguments come from the scope; ValueArray is never read.
 */
val reportFactoryDefinition: Function2<Scope, ValueArray, MotherNameViewModel> =
    { s, _ -> MotherNameViewModel(s.get(), s.get()) }
