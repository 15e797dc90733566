/*
 * Builds a ResourceProvider from one scope-resolved dependency; DefinitionParameters is ignored
 * here.
 */
package app.di3

import app.resources.ResourceProvider
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
val contextServiceDefinition: Function2<Scope, DefinitionParameters, ResourceProvider> =
    { s, _ -> ResourceProvider(s.get()) }
