/*
 * Creates a NativeRouteControl whose single argument is looked up in the scope; parameters go
 * unused.
 */
package app.di3

import app.navigation.NativeRouteControl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val buildConfigServiceDefinition: Function2<Scope, DefinitionParameters, NativeRouteControl> =
    { s, _ -> NativeRouteControl(s.get()) }
