/*
 * Returns a new ErrorViewModel on each call; it needs nothing from the scope or the parameters.
 */
package app.di3

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import ui.dialogs.ErrorViewModel

internal object SimpleViewModelDefinition : Function2<Scope, DefinitionParameters, ErrorViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    ErrorViewModel()
}
