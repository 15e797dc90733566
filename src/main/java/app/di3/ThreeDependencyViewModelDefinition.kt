/*
 * Builds a SuggestionViewModel for Koin from a suggestion use case, a field validator use case and
 * analytics, all resolved from the scope.
 */
package app.di3

import app.suggestion.SuggestionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class ThreeDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, SuggestionViewModel> {
  /**
   * The three lookups run in the order written. If any one fails, no view model is constructed.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): SuggestionViewModel =
    SuggestionViewModel(
        suggestionUseCase = scope.get(),
        suggestionFieldValidatorUseCase = scope.get(),
        analytics = scope.get()
    )

  companion object {
    val instance: ThreeDependencyViewModelDefinition = ThreeDependencyViewModelDefinition()
  }
}
