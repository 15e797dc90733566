package app.di3

import app.validation.Validator
import app.validation3.StateValidator
import di.scope.a_2

/**
 * StateValidator wraps the scope's Validator, like the other validator factories here.
 */
internal val AuthApiFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    StateValidator(
        scope.b(Validator::class, null, null)
    )
}
