/*
 * Builds an ElevenDigitCodeValidator by wrapping whatever Validator the Koin scope resolves,
 * passed in as validatorResult.
 */
package app.di3

import app.validation.Validator
import app.validation3.ElevenDigitCodeValidator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataAccessFactoryD : Function2<Scope, DefinitionParameters, ElevenDigitCodeValidator> by ({ scope, params: DefinitionParameters ->
    ElevenDigitCodeValidator(
        validatorResult = scope.get<Validator>()
    )
})
