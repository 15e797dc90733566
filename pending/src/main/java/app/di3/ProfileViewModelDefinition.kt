package app.di3

import app.mechanical.MechanicalReviewViewModel
import di.scope.Scope
import values.ValueArray

/**
 * MechanicalReviewViewModel gets its one dependency from the scope, never from values.
 */
val profileViewModelDefinition: Function2<Scope, ValueArray, MechanicalReviewViewModel> =
    { s, _ -> MechanicalReviewViewModel(s.get()) }
