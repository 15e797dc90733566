package app.di3

import app.validation.Validator
import app.validation3.TextValidator

/**
 * Wraps the resolved Validator in a TextValidator. The cast throws if another type is bound.
 */
val ConfigRepositoryFactory: (vm.a_2, tm.a_2) -> TextValidator = { scope, _ ->
    TextValidator(scope.b(Validator::class, null, null) as Validator)
}
