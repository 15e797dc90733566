/*
 * Builds a LicenseViewModel for Koin from a license validator use case and analytics, both
 * resolved from the scope.
 */
package app.di3

import org.koin.core.scope.Scope
import license.LicenseViewModel
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyFactoryDefinitionD private constructor() :
    Function2<Scope, DefinitionParameters, LicenseViewModel> {
  /**
   * Every call creates a new view model. Each lookup fails if its type has no definition in the
   * scope.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): LicenseViewModel =
    LicenseViewModel(
        licenseValidatorUseCase = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionD = TwoDependencyFactoryDefinitionD()
  }
}
