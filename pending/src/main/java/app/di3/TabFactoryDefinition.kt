package app.di3

import app.freight.truck.CnpjFormHolder
import di.scope.Scope
import values.ValueArray

/**
 * Ignores the passed values; the single argument is taken from the scope.
 */
val tabFactoryDefinition: Function2<Scope, ValueArray, CnpjFormHolder> =
    { s, _ -> CnpjFormHolder(s.get()) }
