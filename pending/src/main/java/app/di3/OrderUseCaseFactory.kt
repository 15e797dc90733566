package app.di3

import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource
import app.usecase.SelteDexPreferencesUseCase
import di.scope.a_2

/**
 * This takes the same dependency types as ProductUseCaseFactory, in the same order.
 */
internal val OrderUseCaseFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    SelteDexPreferencesUseCase(
        scope.b(FreightAggregatorDataSource::class, null, null),
        scope.b(AppCoroutines::class, null, null)
    )
}
