package app.di3

import app.repository.AppConfigDataSource
import app.usecase.AppConfigUseCase3
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object LogoutUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Builds AppConfigUseCase3 from the AppConfigDataSource alone, and the definition
        // parameters are ignored.
        return AppConfigUseCase3(
            appConfigDataSource = scope.get(AppConfigDataSource::class, null, null)
        )
    }
}
