package app.di3

import di.scope.Scope
import location2.ConfirmLocationViewModel
import values.ValueArray

/**
 * Only one dependency comes from the scope; the ValueArray parameter is unused.
 */
val settingsViewModelDefinition: Function2<Scope, ValueArray, ConfirmLocationViewModel> =
    { s, _ -> ConfirmLocationViewModel(s.get()) }
