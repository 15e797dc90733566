/*
 * Builds a QueuePositionViewModel for Koin from three dependencies, each resolved from the scope
 * by its type.
 */
package app.di3

import config.QueuePositionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class ThreeDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, DefinitionParameters, QueuePositionViewModel> {
  /**
   * Analytics is resolved before resourceManager because named arguments are evaluated in the
   * order they are written. The definition parameters are not read.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): QueuePositionViewModel =
    QueuePositionViewModel(
        queuePositionUseCase = scope.get(),
        analytics = scope.get(),
        resourceManager = scope.get()
    )

  companion object {
    val instance: ThreeDependencyViewModelDefinitionB = ThreeDependencyViewModelDefinitionB()
  }
}
