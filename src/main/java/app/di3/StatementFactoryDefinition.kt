package app.di3

import app.brirelio.TruckFormViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Seven scope lookups fill the constructor positionally; DefinitionParameters is not read.
 */
val statementFactoryDefinition: Function2<Scope, DefinitionParameters, TruckFormViewModel> =
    { s, _ -> TruckFormViewModel(s.get(), s.get(), s.get(), s.get(), s.get(), s.get(), s.get()) }
