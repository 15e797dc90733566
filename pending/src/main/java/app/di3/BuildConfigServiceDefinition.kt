package app.di3

import app.navigation.NativeRouteControl
import di.scope.Scope
import values.ValueArray

/**
 * NativeRouteControl's single argument comes from the scope; passed values are ignored.
 */
val buildConfigServiceDefinition: Function2<Scope, ValueArray, NativeRouteControl> =
    { s, _ -> NativeRouteControl(s.get()) }
