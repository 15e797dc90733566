/*
 * Builds a BirthDateViewModel, resolving both constructor arguments from the Koin scope by
 * inferred type.
 */
package app.di3

import birthdate.BirthDateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val balanceFactoryDefinition: Function2<Scope, DefinitionParameters, BirthDateViewModel> =
    { s, _ -> BirthDateViewModel(s.get(), s.get()) }
