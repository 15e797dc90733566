package app.di3

import org.koin.core.scope.Scope
import motherName.MotherNameViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * Both MotherNameViewModel arguments come from the scope; DefinitionParameters is never read.
 */
val reportFactoryDefinition: Function2<Scope, DefinitionParameters, MotherNameViewModel> =
    { s, _ -> MotherNameViewModel(s.get(), s.get()) }
