/*
 * Builds a FaqViewModel for Koin from five dependencies, each resolved from the scope by its
 * parameter type.
 */
package app.di3

import org.koin.core.scope.Scope
import faq.FaqViewModel
import org.koin.core.parameter.DefinitionParameters

internal class FiveDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, FaqViewModel> {
  /**
   * The definition parameters are never read, so values passed at injection time have no effect on
   * the view model that is built.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): FaqViewModel =
    FaqViewModel(
        subjectControl = scope.get(),
        questionControl = scope.get(),
        answerControl = scope.get(),
        resourceManager = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: FiveDependencyViewModelDefinition = FiveDependencyViewModelDefinition()
  }
}
