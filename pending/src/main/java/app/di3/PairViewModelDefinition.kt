package app.di3

import faq2.FaqViewModel
import di.scope.Scope
import values.a_2

/**
 * Both arguments are resolved from the scope by their constructor parameter types.
 */
internal object PairViewModelDefinition : Function2<Scope, a_2, FaqViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    FaqViewModel(
      scope.get(),
      scope.get(),
    )
}
