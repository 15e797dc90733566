package app.di3

import app.selrivia.SelriViaViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyFactoryDefinitionB private constructor() :
    Function2<Scope, DefinitionParameters, SelriViaViewModel> {
  /**
   * Resolves dataAccessServiceC, then analyticsTracker, from the scope and wraps them in a new
   * SelriViaViewModel.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): SelriViaViewModel =
    SelriViaViewModel(
        pisValidatorUseCase = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionB = TwoDependencyFactoryDefinitionB()
  }
}
