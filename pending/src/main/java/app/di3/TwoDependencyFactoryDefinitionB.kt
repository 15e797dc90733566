package app.di3

import app.selrivia.SelriViaViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class TwoDependencyFactoryDefinitionB private constructor() :
    Function2<Scope, ValueArray, SelriViaViewModel> {
  /**
   * Resolves dataAccessServiceC, then analyticsTracker, from the scope and wraps them in a new
   * SelriViaViewModel.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): SelriViaViewModel =
    SelriViaViewModel(
        dataAccessServiceC = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionB = TwoDependencyFactoryDefinitionB()
  }
}
