/*
 * Creates a PasswordResetViewModel, filling both constructor arguments through scope lookups and
 * ignoring DefinitionParameters.
 */
package app.di3

import app.auth.password.PasswordResetViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val paymentFactoryDefinition: Function2<Scope, DefinitionParameters, PasswordResetViewModel> =
    { s, _ -> PasswordResetViewModel(s.get(), s.get()) }
