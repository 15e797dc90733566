/*
 * Builds an EtaChangeViewModel from one dependency resolved from the scope and typed by its
 * constructor parameter; the parameters are unused.
 */
package app.di3

import app.journey.eta.EtaChangeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SingleStoreViewModelDefinition : Function2<Scope, DefinitionParameters, EtaChangeViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    EtaChangeViewModel(
      scope.get(),
    )
}
