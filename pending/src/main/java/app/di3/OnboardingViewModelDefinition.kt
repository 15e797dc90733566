package app.di3

import app.benefit.ui.BenefitDetailsViewModel
import di.scope.Scope
import values.ValueArray

/**
 * Only the scope feeds BenefitDetailsViewModel; parameters passed at call time are ignored.
 */
val onboardingViewModelDefinition: Function2<Scope, ValueArray, BenefitDetailsViewModel> =
    { s, _ -> BenefitDetailsViewModel(s.get()) }
