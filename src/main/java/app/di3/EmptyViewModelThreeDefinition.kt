/*
 * Supplies a new StateViewModel on each call; the scope and the definition parameters go unused.
 */
package app.di3

import app.viewmodel.StateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object EmptyViewModelThreeDefinition : Function2<Scope, DefinitionParameters, StateViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    StateViewModel()
}
