package app.di3

import app.remoteconfig.RemoteConfigSource
import app.repository.MarketingPreferencesSource
import app.usecase.FreightMktPreferencesUseCase
import di.scope.Scope
import values.ValueArray

/**
 * Named arguments keep the remote config and the stored marketing preferences bound to the right
 * constructor parameters, whatever their order.
 */
val BalanceUseCaseFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            FreightMktPreferencesUseCase(
                remoteConfigSource = scope.get(clazz = RemoteConfigSource::class, qualifier = null, parameters = null) as RemoteConfigSource,
                preferencesSource = scope.get(clazz = MarketingPreferencesSource::class, qualifier = null, parameters = null) as MarketingPreferencesSource
            )
}
