/*
 * Builds a QuotaViewModel for Koin from two positional scope lookups.
 */
package app.di3

import app.quota.QuotaViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, DefinitionParameters, QuotaViewModel> {
  /**
   * Each get is typed by the QuotaViewModel constructor parameter in the same position, and the
   * definition parameters go unused.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): QuotaViewModel =
    QuotaViewModel(scope.get(), scope.get())

  companion object {
    val instance: TwoDependencyViewModelDefinitionB = TwoDependencyViewModelDefinitionB()
  }
}
