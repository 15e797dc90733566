/*
 * Builds a SurveyUserUseCase from the ApplicationRatingRepository and UserRepository resolved by
 * type in the Koin scope.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.repository.ApplicationRatingRepository
import app.repository.UserRepository
import app.usecase.SurveyUserUseCase
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
internal val SurveyUserUseCaseFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    SurveyUserUseCase(
        scope.get(ApplicationRatingRepository::class, null, null),
        scope.get(UserRepository::class, null, null)
    )
}
