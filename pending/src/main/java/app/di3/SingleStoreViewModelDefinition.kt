package app.di3

import app.journey.eta.EtaChangeViewModel
import di.scope.Scope
import values.a_2

/**
 * The single dependency is resolved from the scope by its parameter type.
 */
internal object SingleStoreViewModelDefinition : Function2<Scope, a_2, EtaChangeViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    EtaChangeViewModel(
      scope.get(),
    )
}
