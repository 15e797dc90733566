package app.di3

import app.validation.Validator
import app.validation3.DateValidator
import di.scope.a_2

/**
 * DateValidator wraps the Validator from scope. A new instance is built on each call.
 */
internal val SessionServiceFactory2: (a_2, tm.a_2) -> Any = { scope, _ ->
    DateValidator(
        scope.b(Validator::class, null, null)
    )
}
