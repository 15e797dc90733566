package app.di3

import di.scope.Scope
import placedetail.PlaceDetailViewModel
import values.ValueArray

/**
 * PlaceDetailViewModel takes two scope-resolved arguments; call-time values never reach it.
 */
val limitViewModelDefinition: Function2<Scope, ValueArray, PlaceDetailViewModel> =
    { s, _ -> PlaceDetailViewModel(s.get(), s.get()) }
