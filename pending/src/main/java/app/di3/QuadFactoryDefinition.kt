package app.di3

import dordeza.DordeZaViewModel
import di.scope.Scope
import values.a_2

/**
 * All four arguments are resolved by type, in the constructor's parameter order.
 */
internal object QuadFactoryDefinition : Function2<Scope, a_2, DordeZaViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    DordeZaViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
