package app.di3

import app.travel.TravelStatusViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Four scope lookups fill TravelStatusViewModel's constructor; the values argument is unused.
 */
val transferViewModelDefinition: Function2<Scope, DefinitionParameters, TravelStatusViewModel> =
    { s, _ -> TravelStatusViewModel(s.get(), s.get(), s.get(), s.get()) }
