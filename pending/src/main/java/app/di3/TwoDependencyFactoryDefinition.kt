package app.di3

import app.freight.truck2.RenavamFormViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class TwoDependencyFactoryDefinition private constructor() :
    Function2<Scope, ValueArray, RenavamFormViewModel> {
  /**
   * Builds a new RenavamFormViewModel per call. The validator use case is resolved before the
   * analytics tracker.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): RenavamFormViewModel =
    RenavamFormViewModel(
        renavamValidatorUseCase = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinition = TwoDependencyFactoryDefinition()
  }
}
