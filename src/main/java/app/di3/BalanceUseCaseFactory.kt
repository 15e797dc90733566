/*
 * Builds FreightMktPreferencesUseCase from the scope's RemoteConfigSource and
 * MarketingPreferencesSource, ignoring passed parameters.
 */
package app.di3

import app.remoteconfig.RemoteConfigSource
import app.repository.MarketingPreferencesSource
import app.usecase.FreightMktPreferencesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Each dependency is looked up by class with no qualifier, and a resolved object of another type
 * makes the cast throw.
 */
val BalanceUseCaseFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            FreightMktPreferencesUseCase(
                remoteConfig = scope.get(clazz = RemoteConfigSource::class, qualifier = null, parameters = null) as RemoteConfigSource,
                repository = scope.get(clazz = MarketingPreferencesSource::class, qualifier = null, parameters = null) as MarketingPreferencesSource
            )
}
