/*
 * Builds DigitalAccountDependencies from the DigitalAccountDataSource and AppCoroutines resolved
 * by type in the Koin scope.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.DigitalAccountDependencies
import org.koin.core.scope.Scope

/**
 * Resolution fails if either type has no definition.
 */
internal val ProfileRepositoryFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    DigitalAccountDependencies(
        scope.get(DigitalAccountDataSource::class, null, null),
        scope.get(AppCoroutines::class, null, null)
    )
}
