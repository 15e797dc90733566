package app.di3

import app.validation.Validator
import app.validation3.TruckModelValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * Builds a TruckModelValidator around the Validator resolved from the scope at call time.
 */
class DataAccessFactoryB : Function2<Scope, DefinitionParameters, TruckModelValidator> by ({ scope, params: DefinitionParameters ->
    TruckModelValidator(
        validatorResult = scope.get<Validator>()
    )
})
