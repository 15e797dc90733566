/*
 * Creates a PlaceDetailViewModel from two scope-resolved arguments, leaving DefinitionParameters
 * unread.
 */
package app.di3

import org.koin.core.scope.Scope
import placedetail.PlaceDetailViewModel
import org.koin.core.parameter.DefinitionParameters

val limitViewModelDefinition: Function2<Scope, DefinitionParameters, PlaceDetailViewModel> =
    { s, _ -> PlaceDetailViewModel(s.get(), s.get()) }
