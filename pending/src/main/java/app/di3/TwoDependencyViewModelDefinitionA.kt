package app.di3

import alerts.QuizPresenter
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * Holds no state, so the single shared `instance` can serve any number of scopes and calls.
 */
internal class TwoDependencyViewModelDefinitionA private constructor() :
    Function2<Scope, ValueArray, QuizPresenter> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): QuizPresenter =
    QuizPresenter(surveyUserUseCase = scope.get(), analyticsTracker = scope.get())

  companion object {
    val instance: TwoDependencyViewModelDefinitionA = TwoDependencyViewModelDefinitionA()
  }
}
