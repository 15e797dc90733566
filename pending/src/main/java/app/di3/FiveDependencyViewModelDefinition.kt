package app.di3

import di.scope.Scope
import faq.FaqViewModel
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class FiveDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, FaqViewModel> {
  /**
   * All five arguments come from the scope. They are resolved in the order written, starting with
   * scale.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): FaqViewModel =
    FaqViewModel(
        scale = scope.get(),
        faqQuestionsViewModel = scope.get(),
        faqAnswerViewModel = scope.get(),
        resourceProvider = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: FiveDependencyViewModelDefinition = FiveDependencyViewModelDefinition()
  }
}
