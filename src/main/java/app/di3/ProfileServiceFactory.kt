package app.di3

import app.data.network.TruckDriverApi
import app.firebase.FirebaseTokenSource
import app.repository2.FirebaseTokenUpdater
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.SecureJsonPreferences

/**
 * FirebaseTokenSource is the type FirebaseInstanceIdSingle builds; the updater combines it with
 * TruckDriverApi and SecureJsonPreferences.
 */
class ProfileServiceFactory : Function2<Scope, DefinitionParameters, FirebaseTokenUpdater> by ({ scope, params: DefinitionParameters ->
    FirebaseTokenUpdater(
        signedService = scope.get<TruckDriverApi>(),
        firebaseMessage = scope.get<FirebaseTokenSource>(),
        preferences = scope.get<SecureJsonPreferences>()
    )
})
