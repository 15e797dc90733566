/*
 * Builds a CorporateNameViewModel for Koin. Its corporate-name validator use case is taken from
 * the scope by type.
 */
package app.di3

import app.freight.truck.CorporateNameViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyFactoryDefinitionB private constructor() :
    Function2<Scope, DefinitionParameters, CorporateNameViewModel> {
  /**
   * Each call makes a new view model and repeats the lookup. The definition parameters are not
   * consulted.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): CorporateNameViewModel =
    CorporateNameViewModel(corporateNameValidatorUseCase = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionB = SingleDependencyFactoryDefinitionB()
  }
}
