package app.di3

import app.contact.AppCoroutines
import app.contact.DateRangeProvider
import app.data.network.TruckApi
import app.data.network.TruckDriverApi
import app.repository.UserRepository
import app.repository2.FreightAggregatorRepositoryImpl
import di.scope.Scope
import storage.SecureJsonPreferences
import values.ValueArray

/**
 * Assembles FreightAggregatorRepositoryImpl from six scope lookups, evaluated in argument order,
 * so a throwing lookup stops construction. preferencesDataSource gets SecureJsonPreferences, the
 * same type SyncRepositoryFactory gives RatingRepository.
 */
val ComposedUseCaseFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            FreightAggregatorRepositoryImpl(
                truckDriverApi = scope.get(clazz = TruckDriverApi::class, qualifier = null, parameters = null) as TruckDriverApi,
                truckApi = scope.get(clazz = TruckApi::class, qualifier = null, parameters = null) as TruckApi,
                dateRangeProvider = scope.get(clazz = DateRangeProvider::class, qualifier = null, parameters = null) as DateRangeProvider,
                preferencesDataSource = scope.get(clazz = SecureJsonPreferences::class, qualifier = null, parameters = null) as SecureJsonPreferences,
                userRepository = scope.get(clazz = UserRepository::class, qualifier = null, parameters = null) as UserRepository,
                appCoroutines = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
