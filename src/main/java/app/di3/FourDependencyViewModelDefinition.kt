/*
 * Builds a DraveRenViewModel for Koin from four dependencies resolved from the scope.
 */
package app.di3

import org.koin.core.scope.Scope
import draveren.DraveRenViewModel
import org.koin.core.parameter.DefinitionParameters

internal class FourDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, DraveRenViewModel> {
  /**
   * The arguments are positional. Each get takes its type from the constructor parameter in the
   * same slot, so these calls keep compiling if those parameter types change.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): DraveRenViewModel =
    DraveRenViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

  companion object {
    val instance: FourDependencyViewModelDefinition = FourDependencyViewModelDefinition()
  }
}
