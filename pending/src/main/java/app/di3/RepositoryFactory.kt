package app.di3

import app.repository.QuotaDataSource
import app.usecase.QuotasUseCase

/**
 * Each call builds a new QuotasUseCase. The cast throws if the resolved binding is not a
 * QuotaDataSource.
 */
val RepositoryFactory: (vm.a_2, tm.a_2) -> QuotasUseCase = { scope, _ ->
    QuotasUseCase(scope.b(QuotaDataSource::class, null, null) as QuotaDataSource)
}
