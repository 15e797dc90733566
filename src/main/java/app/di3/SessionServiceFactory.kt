/*
 * Builds MechanicalUseCase from the scope's MechanicalPlaceDataSource, passed positionally, and
 * ignores definition parameters.
 */
package app.di3

import app.repository.MechanicalPlaceDataSource
import app.usecase.MechanicalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val SessionServiceFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            MechanicalUseCase(scope.get(clazz = MechanicalPlaceDataSource::class, qualifier = null, parameters = null) as MechanicalPlaceDataSource)
}
