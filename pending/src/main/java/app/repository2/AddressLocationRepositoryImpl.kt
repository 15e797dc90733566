package app.repository2

import app.repository.AddressLocationRepository
import app.repository2.remote.UnsignedService
import br.com.dalderia.domain.model.address.AddressLocation

class AddressLocationRepositoryImpl(
    private val service: UnsignedService
) : AddressLocationRepository {

    /**
     * Fetches the address location by id and maps it to the domain model.
     */
    override suspend fun findAddressLocation(addressId: String): AddressLocation {
        return service.fetchAddressLocation(addressId).toAddressLocation()
    }

}
