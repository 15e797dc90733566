package app.di3

import app.repository.ApplicationRatingRepository
import app.usecase.SurveyUseCase
import kotlin.jvm.functions.Function2

/**
 * Supplies a SurveyUseCase backed by the ApplicationRatingRepository resolved from the scope.
 */
object ClientUseCaseDefinition : Function2<vm.a_2, tm.a_2, Any> {

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any =
        SurveyUseCase( clientRepository = scope.b( ApplicationRatingRepository::class, null, null) )
}
