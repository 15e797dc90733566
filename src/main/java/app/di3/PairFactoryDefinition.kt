/*
 * Creates an RgStateViewModel whose two constructor arguments are looked up in the Koin scope.
 */
package app.di3

import syririo.register.RgStateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PairFactoryDefinition : Function2<Scope, DefinitionParameters, RgStateViewModel> {
  /**
   * The definition parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    RgStateViewModel(
      scope.get(),
      scope.get(),
    )
}
