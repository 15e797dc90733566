/*
 * Returns an AppBuildConfig built from three fixed literals, ignoring the scope and parameters.
 */
package app.di3

import br.com.dalderia.domain.util.AppBuildConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AppBuildConfigProvider : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Each call yields a new instance with identical values.
     */
    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): AppBuildConfig = AppBuildConfig(

        "2.0.4",

        61,

        "prd",
    )
}
