package app.di3

import app.validation.Validator
import app.validation3.ElevenDigitCodeValidator
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * Builds an ElevenDigitCodeValidator around the Validator resolved from the scope at call time.
 */
class DataAccessFactoryD : Function2<Scope, DefinitionParameters, ElevenDigitCodeValidator> by ({ scope, params: DefinitionParameters ->
    ElevenDigitCodeValidator(
        validator = scope.get<Validator>()
    )
})
