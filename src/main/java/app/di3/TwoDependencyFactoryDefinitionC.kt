/*
 * Builds a TruckStateViewModel for Koin from two scope lookups, a register use case followed by
 * analytics.
 */
package app.di3

import app.freight.truck2.TruckStateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyFactoryDefinitionC private constructor() :
    Function2<Scope, DefinitionParameters, TruckStateViewModel> {
  /**
   * The values argument is unused, so parameters supplied at injection time do not reach the view
   * model.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): TruckStateViewModel =
    TruckStateViewModel(
        syriRioRegisterUseCase = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionC = TwoDependencyFactoryDefinitionC()
  }
}
