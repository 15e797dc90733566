/*
 * Koin definition that builds an AppConfigUseCase from the AppConfigDataSource in scope. It also
 * passes in the versionCode read from the resolved AppBuildConfig.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.repository.AppConfigDataSource
import app.usecase.AppConfigUseCase
import br.com.dalderia.domain.util.AppBuildConfig

object ConfigDefinition : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        AppConfigUseCase(
                appConfigRepository = scope.get(AppConfigDataSource::class, null, null),
                version = scope.get<AppBuildConfig>().versionCode
        )

}
