/*
 * Builds a WalkthroughViewModel for Koin with analytics as its single dependency, which is
 * resolved from the scope.
 */
package app.di3

import app.walkthrough.WalkthroughViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, WalkthroughViewModel> {
  /**
   * Each call returns a new view model. The definition parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): WalkthroughViewModel = WalkthroughViewModel(analytics = scope.get())

  companion object {
    val instance: SingleDependencyViewModelDefinition = SingleDependencyViewModelDefinition()
  }
}
