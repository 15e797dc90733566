package app.di3

import app.contact.AppCoroutines
import app.repository.FreightAggregatorDataSource
import app.usecase.FreightUseCase
import di.scope.a_2

/**
 * FreightUseCase takes the same dependency types as OrderUseCaseFactory's use case.
 */
internal val ProductUseCaseFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    FreightUseCase(
        scope.b(FreightAggregatorDataSource::class, null, null),
        scope.b(AppCoroutines::class, null, null)
    )
}
