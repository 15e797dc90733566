package app.di3

import app.validation.Validator
import app.validation3.AxleCountValidator
import di.scope.Scope
import values.ValueArray

/**
 * Wraps the scope's Validator in an AxleCountValidator and ignores call parameters.
 */
val PreferencesStoreFactory2: (Scope, ValueArray) -> Any = {
        scope, _ ->
            AxleCountValidator(scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator)
}
