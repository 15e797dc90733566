/*
 * Builds a GenderViewModel for Koin, giving it only the analytics dependency resolved from the
 * scope.
 */
package app.di3

import app.gender2.GenderViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyFactoryDefinitionC private constructor() :
    Function2<Scope, DefinitionParameters, GenderViewModel> {
  /**
   * The lookup is typed by the analytics parameter. It fails if the scope holds no matching
   * definition.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): GenderViewModel =
    GenderViewModel(analytics = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionC = SingleDependencyFactoryDefinitionC()
  }
}
