package app.di3

import app.validation.Validator
import app.validation3.ValidatorHolder
import di.scope.a_2

/**
 * ValidatorHolder takes the same Validator lookup as the other validator factories.
 */
internal val ReaderApiFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    ValidatorHolder(scope.b(Validator::class, null, null))
}
