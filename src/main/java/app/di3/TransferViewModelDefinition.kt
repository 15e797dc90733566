package app.di3

import app.travel.TravelViewModel2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Four scope lookups fill TravelViewModel2's constructor; the values argument is unused.
 */
val transferViewModelDefinition: Function2<Scope, DefinitionParameters, TravelViewModel2> =
    { s, _ -> TravelViewModel2(s.get(), s.get(), s.get(), s.get()) }
