/*
 * Builds a CancelSchedulingViewModel whose one constructor argument Koin resolves from the scope
 * by its type.
 */
package app.di3

import app.sylafen.CancelSchedulingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object StoreViewModelDefinition : Function2<Scope, DefinitionParameters, CancelSchedulingViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    CancelSchedulingViewModel(scope.get())
}
