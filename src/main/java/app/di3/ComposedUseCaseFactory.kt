/*
 * Assembles FreightAggregatorRepositoryImpl from six scope-resolved dependencies: two network
 * APIs, a DateRangeProvider, SecureJsonPreferences, UserRepository and AppCoroutines.
 */
package app.di3

import app.contact.AppCoroutines
import app.contact.DateRangeProvider
import app.data.network.TruckApi
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import app.repository2.FreightAggregatorRepositoryImpl
import org.koin.core.scope.Scope
import storage.SecureJsonPreferences
import org.koin.core.parameter.DefinitionParameters
/**
 * TruckDriverApi is passed as signedService and TruckApi as unsignedService. Lookups run in
 * argument order with no qualifier and no parameters. Each result is cast, so a mismatched binding
 * throws before the constructor is called.
 */
val ComposedUseCaseFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            FreightAggregatorRepositoryImpl(
                signedService = scope.get(clazz = TruckDriverApi::class, qualifier = null, parameters = null) as TruckDriverApi,
                unsignedService = scope.get(clazz = TruckApi::class, qualifier = null, parameters = null) as TruckApi,
                appDate = scope.get(clazz = DateRangeProvider::class, qualifier = null, parameters = null) as DateRangeProvider,
                preferences = scope.get(clazz = SecureJsonPreferences::class, qualifier = null, parameters = null) as SecureJsonPreferences,
                userRepository = scope.get(clazz = UserRepository::class, qualifier = null, parameters = null) as UserRepository,
                coroutineContextProvider = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
