/*
 * Builds a SelteDexPreferencesUseCase from the FreightAggregatorDataSource and AppCoroutines
 * resolved in the Koin scope.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource
import app.usecase.SelteDexPreferencesUseCase
import org.koin.core.scope.Scope

/**
 * Both lookups pass no qualifier, so the unqualified definitions are used.
 */
internal val OrderUseCaseFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    SelteDexPreferencesUseCase(
        scope.get(FreightAggregatorDataSource::class, null, null),
        scope.get(AppCoroutines::class, null, null)
    )
}
