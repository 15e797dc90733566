package app.di3

import di.scope.Scope
import kotlin.jvm.functions.Function2
import draveren.DraveRenViewModel
import values.ValueArray

internal class FourDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, DraveRenViewModel> {
  /**
   * Named arguments are evaluated in the order written, so the four dependencies are resolved from
   * the scope top to bottom.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): DraveRenViewModel =
    DraveRenViewModel(
        analyticsTracker = scope.get(),
        beagleInitializer = scope.get(),
        baseValidator = scope.get(),
        draveRenUseCase = scope.get()
    )

  companion object {
    val instance: FourDependencyViewModelDefinition = FourDependencyViewModelDefinition()
  }
}
