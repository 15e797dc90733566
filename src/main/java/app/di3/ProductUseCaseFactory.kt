/*
 * Builds a FreightUseCase from the same FreightAggregatorDataSource and AppCoroutines lookups that
 * OrderUseCaseFactory uses.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource
import app.usecase.FreightUseCase
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection are ignored.
 */
internal val ProductUseCaseFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    FreightUseCase(
        scope.get(FreightAggregatorDataSource::class, null, null),
        scope.get(AppCoroutines::class, null, null)
    )
}
