package app.di3

import app.validation.Validator
import app.validation3.CpfValidator
import di.scope.a_2

/**
 * CpfValidator wraps the scope's Validator. A new one is built on each call.
 */
internal val LocalApiFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    CpfValidator(
        scope.b(Validator::class, null, null)
    )
}
