package app.di3

import app.validation.Validator
import app.validation3.ElevenDigitCodeValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds an ElevenDigitCodeValidator around the Validator resolved from the scope at call time.
 */
class DataAccessFactoryD : Function2<Scope, DefinitionParameters, ElevenDigitCodeValidator> by ({ scope, params: DefinitionParameters ->
    ElevenDigitCodeValidator(
        validatorResult = scope.get<Validator>()
    )
})
