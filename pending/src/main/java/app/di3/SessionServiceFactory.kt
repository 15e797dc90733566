package app.di3

import app.repository.MechanicalPlaceDataSource
import app.usecase.MechanicalUseCase
import di.scope.Scope
import values.ValueArray

/**
 * Resolves MechanicalPlaceDataSource from the scope and ignores the parameter array.
 */
val SessionServiceFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            MechanicalUseCase(scope.get(clazz = MechanicalPlaceDataSource::class, qualifier = null, parameters = null) as MechanicalPlaceDataSource)
}
