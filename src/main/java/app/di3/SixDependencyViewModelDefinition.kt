/*
 * Builds a QuotasViewModel for Koin from six dependencies resolved from the scope and ignores the
 * definition parameters.
 */
package app.di3

import app.quotas.QuotasViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SixDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, QuotasViewModel> {
  /**
   * The six gets are positional and run left to right. Each is typed by the constructor parameter
   * in the same position.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): QuotasViewModel =
    QuotasViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

  companion object {
    val instance: SixDependencyViewModelDefinition = SixDependencyViewModelDefinition()
  }
}
