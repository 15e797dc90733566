/*
 * Builds a QuizPresenter for Koin from a quiz use case and analytics, both resolved from the
 * scope.
 */
package app.di3

import alerts.QuizPresenter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class TwoDependencyViewModelDefinitionA private constructor() :
    Function2<Scope, DefinitionParameters, QuizPresenter> {
  /**
   * The quiz use case is resolved first because the arguments are evaluated in written order. The
   * definition parameters are ignored.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): QuizPresenter =
    QuizPresenter(quizUseCase = scope.get(), analytics = scope.get())

  companion object {
    val instance: TwoDependencyViewModelDefinitionA = TwoDependencyViewModelDefinitionA()
  }
}
