package app.di3

import app.validation.Validator
import app.validation3.FirebaseBridge
import di.scope.Scope
import values.ValueArray

/**
 * Unlike AppUpdateManagerDefinition, this builds FirebaseBridge with the scope's Validator.
 */
val StoreFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            FirebaseBridge(validator = scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator)
}
