/*
 * Koin definition lambda that creates a SyncRepository and looks up its single dependency in the
 * scope by declared type.
 */
package app.di3

import app.validation3.SyncRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CardSettingsUseCaseDefinition: (Scope, DefinitionParameters) -> SyncRepository = { scope: Scope, _: DefinitionParameters ->
    SyncRepository(scope.get())
}
