/*
 * Builds SurveyDependencies from a single dependency that Koin resolves by the constructor's
 * parameter type.
 */
package app.di3

import app.usecase.SurveyDependencies
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ServiceFactoryDefinition : Function2<Scope, DefinitionParameters, SurveyDependencies> {
  /**
   * The parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    SurveyDependencies(
      scope.get(),
    )
}
