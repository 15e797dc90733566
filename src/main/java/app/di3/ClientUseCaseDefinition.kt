package app.di3

import app.repository.ApplicationRatingRepository
import app.usecase.SurveyUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies a SurveyUseCase backed by the ApplicationRatingRepository resolved from the scope.
 */
object ClientUseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        SurveyUseCase( surveyRepository = scope.get( ApplicationRatingRepository::class, null, null) )
}
