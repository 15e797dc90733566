package app.di3

import app.repository.TruckRepository
import app.usecase.GarreTroValidator
import app.validation.Validator
import di.scope.Scope
import values.ValueArray

/**
 * Combines the scope's TruckRepository and Validator into a GarreTroValidator, and ignores
 * passed parameters.
 */
val ProfileUseCaseFactory2: (Scope, ValueArray) -> Any = {
        scope, _ ->
            GarreTroValidator(
                truckRepository = scope.get(clazz = TruckRepository::class, qualifier = null, parameters = null) as TruckRepository,
                validator = scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator
            )
}
