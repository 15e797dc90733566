package app.di3

import di.scope.Scope
import values.a_2
import ui.dialogs.ErrorViewModel

/**
 * Has no dependencies. Each invoke returns a new ErrorViewModel.
 */
internal object SimpleViewModelDefinition : Function2<Scope, a_2, ErrorViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    ErrorViewModel()
}
