package app.di3

import app.repository.ApplicationRatingRepository
import app.repository.UserRepository
import app.usecase.SurveyUserUseCase
import di.scope.a_2

/**
 * The second lambda argument is ignored. Arguments follow SurveyUserUseCase's constructor order.
 */
internal val RepositoryFactory2: (a_2, tm.a_2) -> Any = { scope, _ ->
    SurveyUserUseCase(
        scope.b(ApplicationRatingRepository::class, null, null),
        scope.b(UserRepository::class, null, null)
    )
}
