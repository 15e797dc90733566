package app.di3

import config.QueuePositionViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class ThreeDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, ValueArray, QueuePositionViewModel> {
  /**
   * Builds a new QueuePositionViewModel per call. Lookups run in the order written: terminal use
   * case, tracker, then resource provider.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): QueuePositionViewModel =
    QueuePositionViewModel(
        terminalUseCase = scope.get(),
        analyticsTracker = scope.get(),
        resourceProvider = scope.get()
    )

  companion object {
    val instance: ThreeDependencyViewModelDefinitionB = ThreeDependencyViewModelDefinitionB()
  }
}
