package app.di3

import app.faq.FaqQuestionsViewModel
import di.scope.Scope
import values.a_2

/**
 * The one argument is resolved from the scope by its parameter type.
 */
internal object SingleArgViewModelDefinition : Function2<Scope, a_2, FaqQuestionsViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    FaqQuestionsViewModel(
      scope.get(),
    )
}
