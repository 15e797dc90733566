package app.di3

import app.auth.password.PasswordResetViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Two scope lookups, typed by the matching constructor parameters; values ignored.
 */
val paymentFactoryDefinition: Function2<Scope, ValueArray, PasswordResetViewModel> =
    { s, _ -> PasswordResetViewModel(s.get(), s.get()) }
