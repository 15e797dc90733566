package app.di3

import app.auth.password.ForgotPasswordViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Ignores the DefinitionParameters; all five constructor arguments are pulled from the scope.
 */
val mainViewModelDefinition: Function2<Scope, DefinitionParameters, ForgotPasswordViewModel> =
    { s, _ -> ForgotPasswordViewModel(s.get(), s.get(), s.get(), s.get(), s.get()) }
