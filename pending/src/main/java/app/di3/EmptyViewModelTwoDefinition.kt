package app.di3

import di.scope.Scope
import values.a_2
import ui.dialogs.PictureDialogViewModel

/**
 * Has no dependencies. Each invoke returns a new PictureDialogViewModel.
 */
internal object EmptyViewModelTwoDefinition : Function2<Scope, a_2, PictureDialogViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    PictureDialogViewModel()
}
