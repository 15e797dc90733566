package app.di3

import app.validation.Validator
import validators.PlateValidatorUseCase
import di.scope.a_2

/**
 * PlateValidatorUseCase depends only on Validator. A new one is built on each call.
 */
internal val ApiServiceFactory2: (a_2, tm.a_2) -> Any = { scope, _ ->
    PlateValidatorUseCase(
        scope.b(Validator::class, null, null)
    )
}
