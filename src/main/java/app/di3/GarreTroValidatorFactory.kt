package app.di3

import app.repository.TruckRepository
import app.usecase.GarreTroValidator
import app.validation.Validator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Combines the scope's TruckRepository and Validator into a GarreTroValidator, and ignores
 * passed parameters.
 */
val GarreTroValidatorFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            GarreTroValidator(
                truckRepository = scope.get(clazz = TruckRepository::class, qualifier = null, parameters = null) as TruckRepository,
                validatorRulesResult = scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator
            )
}
