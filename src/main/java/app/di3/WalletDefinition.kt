/*
 * Builds a BiometricUseCase for Koin and looks up both of its constructor arguments in the scope
 * by type.
 */
package app.di3

import app.usecase.BiometricUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val WalletDefinition: (Scope, DefinitionParameters) -> BiometricUseCase = { scope: Scope, _: DefinitionParameters ->
    BiometricUseCase(scope.get(), scope.get())
}
