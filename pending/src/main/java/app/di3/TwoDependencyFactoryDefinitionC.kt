package app.di3

import app.freight.truck2.TruckStateViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class TwoDependencyFactoryDefinitionC private constructor() :
    Function2<Scope, ValueArray, TruckStateViewModel> {
  /**
   * Named arguments are evaluated as written, so the registration use case is looked up before the
   * tracker.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): TruckStateViewModel =
    TruckStateViewModel(
        freightRegistrationUseCase = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionC = TwoDependencyFactoryDefinitionC()
  }
}
