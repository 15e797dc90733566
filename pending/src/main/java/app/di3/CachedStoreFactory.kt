package app.di3

import app.beagle.BeagleResponseCache
import app.repository.UserRepository
import storage.SecureJsonPreferences
import di.scope.a_2

/**
 * BeagleResponseCache gets SecureJsonPreferences first and UserRepository second, matching its
 * constructor.
 */
internal val CachedStoreFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    BeagleResponseCache(
        scope.b(SecureJsonPreferences::class, null, null),
        scope.b(UserRepository::class, null, null)
    )
}
