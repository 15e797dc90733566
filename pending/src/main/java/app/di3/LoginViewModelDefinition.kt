package app.di3

import app.login.bindings.LoginViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Both LoginViewModel arguments come from the scope; the ValueArray goes unused.
 */
val loginViewModelDefinition: Function2<Scope, ValueArray, LoginViewModel> =
    { s, _ -> LoginViewModel(s.get(), s.get()) }
