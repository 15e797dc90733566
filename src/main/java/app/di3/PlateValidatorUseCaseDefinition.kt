/*
 * Builds a PlateValidatorUseCase on the Validator that the Koin scope resolves with no qualifier
 * or parameters.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.validation.Validator
import app.validation3.PlateValidatorUseCase
import org.koin.core.scope.Scope

internal val PlateValidatorUseCaseDefinition: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    PlateValidatorUseCase(
        scope.get(Validator::class, null, null)
    )
}
