/*
 * Builds an AppConfigUseCase3 whose appConfigRepository is the AppConfigDataSource resolved by
 * type from the scope.
 */
package app.di3

import app.repository.AppConfigDataSource
import app.usecase.AppConfigUseCase3
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogoutUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return AppConfigUseCase3(
            appConfigRepository = scope.get(AppConfigDataSource::class, null, null)
        )
    }
}
