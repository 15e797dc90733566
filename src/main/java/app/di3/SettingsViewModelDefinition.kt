package app.di3

import org.koin.core.scope.Scope
import location2.ConfirmLocationViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * Only one dependency comes from the scope; the DefinitionParameters parameter is unused.
 */
val settingsViewModelDefinition: Function2<Scope, DefinitionParameters, ConfirmLocationViewModel> =
    { s, _ -> ConfirmLocationViewModel(s.get()) }
