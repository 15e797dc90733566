package app.di3

import syririo.register.RgStateViewModel
import di.scope.Scope
import values.a_2

/**
 * Both arguments are resolved from the scope by their parameter types.
 */
internal object PairFactoryDefinition : Function2<Scope, a_2, RgStateViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    RgStateViewModel(
      scope.get(),
      scope.get(),
    )
}
