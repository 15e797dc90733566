package app.di3

import app.viewmodel.StateViewModel
import di.scope.Scope
import values.a_2

/**
 * Has no dependencies. Each invoke returns a new StateViewModel.
 */
internal object EmptyViewModelThreeDefinition : Function2<Scope, a_2, StateViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    StateViewModel()
}
