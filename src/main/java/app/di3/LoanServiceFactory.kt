/*
 * Assembles MechanicalRepositoryImpl from two network APIs, a GeoTagRepository and
 * SecureJsonPreferences, all resolved from the Koin scope.
 */
package app.di3

import app.data.network.PlacesApi
import app.data.network.TruckDriverApi
import app.repository.GeoTagRepository
import app.repository2.MechanicalRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.SecureJsonPreferences

/**
 * The parameter names differ from the type names: TruckDriverApi goes to signedService and
 * PlacesApi goes to mapService.
 */
object LoanServiceFactory : Function2<Scope, DefinitionParameters, MechanicalRepositoryImpl> by ({ scope, params: DefinitionParameters ->
    MechanicalRepositoryImpl(
        signedService = scope.get<TruckDriverApi>(),
        mapService = scope.get<PlacesApi>(),
        locationRepository = scope.get<GeoTagRepository>(),
        preferences = scope.get<SecureJsonPreferences>()
    )
})
