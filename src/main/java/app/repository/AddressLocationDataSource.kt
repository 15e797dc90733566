/*
 * Resolves a destination string to an AddressLocation through a suspending lookup.
 */
package app.repository

import br.com.dalderia.domain.model.address.AddressLocation

interface AddressLocationDataSource {

    suspend fun findAddressLocation(destination: String): AddressLocation
}
