/*
 * Returns a new PictureDialogViewModel each time it is invoked, pulling nothing from the scope or
 * the parameters.
 */
package app.di3

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import ui.dialogs.PictureDialogViewModel

internal object EmptyViewModelTwoDefinition : Function2<Scope, DefinitionParameters, PictureDialogViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    PictureDialogViewModel()
}
