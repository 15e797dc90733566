/*
 * Constructs a FaqViewModel, resolving both constructor dependencies from the scope by their
 * declared types.
 */
package app.di3

import faq2.FaqViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PairViewModelDefinition : Function2<Scope, DefinitionParameters, FaqViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    FaqViewModel(
      scope.get(),
      scope.get(),
    )
}
