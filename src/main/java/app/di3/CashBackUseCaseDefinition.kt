/*
 * Builds an AppSettingsRepositoryImpl for Koin, resolving each of its five constructor arguments
 * from the scope by the parameter's type.
 */
package app.di3

import app.repository2.AppSettingsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CashBackUseCaseDefinition: (Scope, DefinitionParameters) -> AppSettingsRepositoryImpl = { scope: Scope, _: DefinitionParameters ->
    AppSettingsRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
