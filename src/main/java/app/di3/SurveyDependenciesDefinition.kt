package app.di3

import app.usecase.SurveyDependencies
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds SurveyDependencies over the rating repository resolved from the scope. */
object SurveyDependenciesDefinition : (Scope, DefinitionParameters) -> SurveyDependencies {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SurveyDependencies(scope.get())
}
