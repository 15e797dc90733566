/*
 * Registers a Koin factory that builds a new NavigationRouter on each request, injecting the
 * registered AppBuildConfig.
 */
package app.di3

import app.main.NavigationRouter
import br.com.dalderia.domain.util.AppBuildConfig
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val deepLinkModule = module {
    factory {
        NavigationRouter(
            appBuildConfig = get() as AppBuildConfig
        )
    }
}
