package app.di3

import app.freight.truck2.PlateCountyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * One scope lookup supplies PlateCountyViewModel's argument; DefinitionParameters is ignored.
 */
val notificationFactoryDefinition: Function2<Scope, DefinitionParameters, PlateCountyViewModel> =
    { s, _ -> PlateCountyViewModel(s.get()) }
