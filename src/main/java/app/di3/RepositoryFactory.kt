/*
 * Creates a QuotasUseCase over the QuotaDataSource resolved from the same Koin scope, ignoring
 * definition parameters.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.repository.QuotaDataSource
import app.usecase.QuotasUseCase

val RepositoryFactory: (Scope, DefinitionParameters) -> QuotasUseCase = { scope, _ ->
    QuotasUseCase(scope.get(QuotaDataSource::class, null, null) as QuotaDataSource)
}
