package app.di3

import app.freight.truck2.TruckRenavamViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * With a private constructor and a companion `instance`, callers share one stateless factory
 * instead of creating their own.
 */
internal class SingleDependencyFactoryDefinitionE private constructor() :
    Function2<Scope, ValueArray, TruckRenavamViewModel> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): TruckRenavamViewModel =
    TruckRenavamViewModel(analyticsTracker = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionE = SingleDependencyFactoryDefinitionE()
  }
}
