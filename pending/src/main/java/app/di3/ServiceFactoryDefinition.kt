package app.di3

import app.usecase.SurveyDependencies
import di.scope.Scope
import values.a_2

/**
 * The one argument is resolved from the scope by its parameter type.
 */
internal object ServiceFactoryDefinition : Function2<Scope, a_2, SurveyDependencies> {
  override fun invoke(scope: Scope, parameters: a_2) =
    SurveyDependencies(
      scope.get(),
    )
}
