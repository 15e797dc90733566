package app.di3

import app.walkthrough.WalkthroughViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class SingleDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, WalkthroughViewModel> {
  /**
   * WalkthroughViewModel needs only the analytics tracker. Each call returns a new instance built
   * from this scope.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): WalkthroughViewModel = WalkthroughViewModel(analyticsTracker = scope.get())

  companion object {
    val instance: SingleDependencyViewModelDefinition = SingleDependencyViewModelDefinition()
  }
}
