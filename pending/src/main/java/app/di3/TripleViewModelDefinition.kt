package app.di3

import di.scope.Scope
import scheduling.SyroVexViewModel
import values.a_2

/**
 * All three arguments are resolved by type, in constructor parameter order.
 */
internal object TripleViewModelDefinition : Function2<Scope, a_2, SyroVexViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    SyroVexViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
