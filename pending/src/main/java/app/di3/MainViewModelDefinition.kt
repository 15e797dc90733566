package app.di3

import app.auth.password.ForgotPasswordViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Ignores the ValueArray; all five constructor arguments are pulled from the scope.
 */
val mainViewModelDefinition: Function2<Scope, ValueArray, ForgotPasswordViewModel> =
    { s, _ -> ForgotPasswordViewModel(s.get(), s.get(), s.get(), s.get(), s.get()) }
