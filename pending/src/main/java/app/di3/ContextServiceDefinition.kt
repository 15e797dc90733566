package app.di3

import app.resources.ResourceProvider
import di.scope.Scope
import values.ValueArray

/**
 * ResourceProvider's single argument is resolved from the scope; values are ignored.
 */
val contextServiceDefinition: Function2<Scope, ValueArray, ResourceProvider> =
    { s, _ -> ResourceProvider(s.get()) }
