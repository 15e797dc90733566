/*
 * Builds a CnpjFormHolder from one scope-resolved dependency, ignoring the DefinitionParameters.
 */
package app.di3

import app.freight.truck.CnpjFormHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val tabFactoryDefinition: Function2<Scope, DefinitionParameters, CnpjFormHolder> =
    { s, _ -> CnpjFormHolder(s.get()) }
