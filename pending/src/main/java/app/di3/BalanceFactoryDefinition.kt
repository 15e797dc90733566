package app.di3

import birthdate.BirthDateViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Both BirthDateViewModel arguments are resolved from the scope, not the values.
 */
val balanceFactoryDefinition: Function2<Scope, ValueArray, BirthDateViewModel> =
    { s, _ -> BirthDateViewModel(s.get(), s.get()) }
