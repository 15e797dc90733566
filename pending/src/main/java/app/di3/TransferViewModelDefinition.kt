package app.di3

import app.travel.TravelViewModel2
import di.scope.Scope
import values.ValueArray

/**
 * Four scope lookups fill TravelViewModel2's constructor; the values argument is unused.
 */
val transferViewModelDefinition: Function2<Scope, ValueArray, TravelViewModel2> =
    { s, _ -> TravelViewModel2(s.get(), s.get(), s.get(), s.get()) }
