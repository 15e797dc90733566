/*
 * Builds a StateCitiesUseCase from the LocationDataSource resolved by type, passed positionally as
 * its only argument.
 */
package app.di3

import app.repository.LocationDataSource
import app.usecase.StateCitiesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferenceUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return StateCitiesUseCase(scope.get(LocationDataSource::class, null, null))
    }
}
