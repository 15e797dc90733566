/*
 * Builds a ListenerDispatcher around the Validator the scope resolves, ignoring the ValueArray
 * argument.
 */
package app.di3

import app.validation.Validator
import app.validation3.ListenerDispatcher
import di.scope.Scope
import values.ValueArray

val CacheStoreFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            ListenerDispatcher(validator = scope.get(clazz = Validator::class, qualifier = null, parameters = null) as Validator)
}
