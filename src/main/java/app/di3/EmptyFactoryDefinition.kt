/*
 * Returns a new PredictionAdapter on each call, reading neither scope nor parameters.
 */
package app.di3

import app.mechanical.ui.PredictionAdapter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val emptyFactoryDefinition: Function2<Scope, DefinitionParameters, PredictionAdapter> =
    { _, _ -> PredictionAdapter() }
