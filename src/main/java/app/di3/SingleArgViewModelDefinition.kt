/*
 * Creates a FaqQuestionsViewModel whose only constructor argument is resolved from the Koin scope
 * by type.
 */
package app.di3

import app.faq.FaqQuestionsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SingleArgViewModelDefinition : Function2<Scope, DefinitionParameters, FaqQuestionsViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    FaqQuestionsViewModel(
      scope.get(),
    )
}
