package app.di3

import app.gender2.GenderViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class SingleDependencyFactoryDefinitionC private constructor() :
    Function2<Scope, ValueArray, GenderViewModel> {
  /**
   * Returns a new GenderViewModel on each call. Only its tracker comes from the scope.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): GenderViewModel =
    GenderViewModel(analyticsTracker = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionC = SingleDependencyFactoryDefinitionC()
  }
}
