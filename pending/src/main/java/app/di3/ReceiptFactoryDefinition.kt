package app.di3

import app.freight.truck2.PlateViewModel
import di.scope.Scope
import values.ValueArray

/**
 * PlateViewModel takes three scope-resolved arguments; passed ValueArray contents never reach it.
 */
val receiptFactoryDefinition: Function2<Scope, ValueArray, PlateViewModel> =
    { s, _ -> PlateViewModel(s.get(), s.get(), s.get()) }
