/*
 * Constructs a MechanicalReviewViewModel from one scope lookup; any DefinitionParameters passed in
 * stay unread.
 */
package app.di3

import app.mechanical.MechanicalReviewViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val profileViewModelDefinition: Function2<Scope, DefinitionParameters, MechanicalReviewViewModel> =
    { s, _ -> MechanicalReviewViewModel(s.get()) }
