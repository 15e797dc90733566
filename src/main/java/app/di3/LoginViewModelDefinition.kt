package app.di3

import app.login.bindings.LoginViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Both LoginViewModel arguments come from the scope; the DefinitionParameters goes unused.
 */
val loginViewModelDefinition: Function2<Scope, DefinitionParameters, LoginViewModel> =
    { s, _ -> LoginViewModel(s.get(), s.get()) }
