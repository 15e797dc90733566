package app.di3

import app.freight.truck2.PlateCountyViewModel
import di.scope.Scope
import values.ValueArray

/**
 * One scope lookup supplies PlateCountyViewModel's argument; ValueArray is ignored.
 */
val notificationFactoryDefinition: Function2<Scope, ValueArray, PlateCountyViewModel> =
    { s, _ -> PlateCountyViewModel(s.get()) }
