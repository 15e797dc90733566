/*
 * Constructs a LicenseStateViewModel, fetching its two dependencies from the scope; the call
 * parameters are ignored.
 */
package app.di3

import app.freight.license.LicenseStateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SingleFactoryDefinition : Function2<Scope, DefinitionParameters, LicenseStateViewModel> {
  /**
   * The lookup fails if either dependency is unregistered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    LicenseStateViewModel(
      scope.get(),
      scope.get(),
    )
}
