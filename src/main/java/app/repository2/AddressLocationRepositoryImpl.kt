/*
 * Gets the address location by passing the id to fetchAddressByCep and converting the response
 * into the domain model.
 */
package app.repository2

import app.repository.AddressLocationDataSource
import app.data.network.TruckApi
import br.com.dalderia.domain.model.address.AddressLocation

class AddressLocationRepositoryImpl(
    private val service: TruckApi
) : AddressLocationDataSource {

    override suspend fun findAddressLocation(addressId: String): AddressLocation {
        return service.fetchAddressByCep(addressId).toAddressLocation()
    }

}
