/*
 * Builds a SignedServiceAuthenticator from four Koin lookups bound by parameter name: the TruckApi
 * service, SecureJsonPreferences, an EventBus and a Logger.
 */
package app.di3

import app.data.network.SignedServiceAuthenticator
import app.data.network.TruckApi
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.SecureJsonPreferences

/**
 * The EventBus comes from the scope, so the authenticator gets whichever bus instance is
 * registered there, not necessarily EventBus.getDefault().
 */
object FlowServiceSingle : Function2<Scope, DefinitionParameters, SignedServiceAuthenticator> by ({ scope, params: DefinitionParameters ->
    SignedServiceAuthenticator(
        service = scope.get<TruckApi>(),
        preferences = scope.get<SecureJsonPreferences>(),
        bus = scope.get<EventBus>(),
        log = scope.get<Logger>()
    )
})
