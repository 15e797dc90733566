package app.di3

import app.validation.Validator
import app.validation3.CnpjValidator
import di.scope.a_2

/**
 * CnpjValidator wraps the scope's Validator. A new instance is built on each call.
 */
internal val NetworkApiFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    CnpjValidator(
        scope.b(Validator::class, null, null)
    )
}
