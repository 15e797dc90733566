/*
 * Builds a BeagleResponseCache from two dependencies resolved by type from the Koin scope.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.beagle.BeagleResponseCache
import app.repository.UserRepository
import storage.SecureJsonPreferences
import org.koin.core.scope.Scope

/**
 * Any parameters passed at injection are ignored.
 */
internal val CachedStoreFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    BeagleResponseCache(
        scope.get(SecureJsonPreferences::class, null, null),
        scope.get(UserRepository::class, null, null)
    )
}
