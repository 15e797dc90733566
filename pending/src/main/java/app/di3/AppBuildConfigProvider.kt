package app.di3

import br.com.dalderia.domain.util.AppBuildConfig
import di.scope.Scope
import values.a_2

object AppBuildConfigProvider : Function2<Scope, a_2, Any> {

    /**
     * Fixed literals in constructor order; nothing here reads them from build.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): AppBuildConfig = AppBuildConfig(

        "2.0.4",

        61,

        "prd",
    )
}
