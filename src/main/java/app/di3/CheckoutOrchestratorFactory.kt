/*
 * Constructs a GeoTagRepositoryImpl from eight dependencies, each fetched from the Koin scope.
 */
package app.di3

import app.repository2.GeoTagRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CheckoutOrchestratorFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Each get() takes its type from the matching constructor parameter, and resolution fails if
     * that type has no definition.
     */
    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): GeoTagRepositoryImpl = GeoTagRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
