/*
 * Builds a RenavamFormViewModel for Koin from a validator use case and analytics, both resolved
 * from the scope.
 */
package app.di3

import app.freight.truck2.RenavamFormViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyFactoryDefinition private constructor() :
    Function2<Scope, DefinitionParameters, RenavamFormViewModel> {
  /**
   * Each call performs both lookups again and returns a new view model. The definition parameters
   * are ignored.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): RenavamFormViewModel =
    RenavamFormViewModel(
        renavamValidatorUseCase = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinition = TwoDependencyFactoryDefinition()
  }
}
