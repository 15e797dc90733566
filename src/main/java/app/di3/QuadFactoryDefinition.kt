/*
 * Creates a DordeZaViewModel by resolving all four constructor arguments from the Koin scope, each
 * by its parameter type.
 */
package app.di3

import dordeza.DordeZaViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object QuadFactoryDefinition : Function2<Scope, DefinitionParameters, DordeZaViewModel> {
  /**
   * The definition parameters are not used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    DordeZaViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
