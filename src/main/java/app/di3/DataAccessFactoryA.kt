package app.di3

import app.validation.Validator
import app.validation3.TruckCapacityValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * Builds a TruckCapacityValidator around the Validator resolved from the scope at call time.
 */
class DataAccessFactoryA : Function2<Scope, DefinitionParameters, TruckCapacityValidator> by ({ scope, params: DefinitionParameters ->
    TruckCapacityValidator(
        validatorResult = scope.get<Validator>()
    )
})
