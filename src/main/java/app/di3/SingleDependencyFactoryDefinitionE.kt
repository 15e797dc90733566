/*
 * Builds a TruckRenavamViewModel for Koin, supplying only analytics from the scope.
 */
package app.di3

import app.freight.truck2.TruckRenavamViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyFactoryDefinitionE private constructor() :
    Function2<Scope, DefinitionParameters, TruckRenavamViewModel> {
  /**
   * The analytics type comes from the constructor parameter. Any parameters passed at injection
   * time are ignored.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): TruckRenavamViewModel =
    TruckRenavamViewModel(analytics = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionE = SingleDependencyFactoryDefinitionE()
  }
}
