package app.di3

import app.freight.license.LicenseStateViewModel
import di.scope.Scope
import values.a_2

/**
 * Both arguments are resolved from the scope by their parameter types.
 */
internal object SingleFactoryDefinition : Function2<Scope, a_2, LicenseStateViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    LicenseStateViewModel(
      scope.get(),
      scope.get(),
    )
}
