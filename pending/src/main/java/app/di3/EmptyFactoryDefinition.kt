package app.di3

import app.mechanical.ui.PredictionAdapter
import di.scope.Scope
import values.ValueArray

/**
 * Uses neither the scope nor the values; each call builds a fresh adapter.
 */
val emptyFactoryDefinition: Function2<Scope, ValueArray, PredictionAdapter> =
    { _, _ -> PredictionAdapter() }
