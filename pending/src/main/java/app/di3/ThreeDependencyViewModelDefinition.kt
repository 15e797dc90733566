package app.di3

import app.suggestion.SuggestionViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class ThreeDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, SuggestionViewModel> {
  /**
   * Builds a new SuggestionViewModel per call from three scope lookups in this order: survey
   * dependencies, course catalog, tracker.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): SuggestionViewModel =
    SuggestionViewModel(
        surveyDependencies = scope.get(),
        courseCatalog = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: ThreeDependencyViewModelDefinition = ThreeDependencyViewModelDefinition()
  }
}
