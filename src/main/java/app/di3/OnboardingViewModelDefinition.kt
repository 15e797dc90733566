/*
 * Builds a BenefitDetailsViewModel with a single dependency taken from the Koin scope; parameters
 * unused.
 */
package app.di3

import app.benefit.ui.BenefitDetailsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val onboardingViewModelDefinition: Function2<Scope, DefinitionParameters, BenefitDetailsViewModel> =
    { s, _ -> BenefitDetailsViewModel(s.get()) }
