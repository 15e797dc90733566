package app.di3

import app.freight.truck2.PlateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * PlateViewModel takes three scope-resolved arguments; passed DefinitionParameters contents never reach it.
 */
val receiptFactoryDefinition: Function2<Scope, DefinitionParameters, PlateViewModel> =
    { s, _ -> PlateViewModel(s.get(), s.get(), s.get()) }
