/*
 * Contract for turning a latitude and longitude into an Address, which may be null.
 */
package app.location

import br.com.dalderia.domain.model.mechanical.Address

interface AddressLookup {
    fun addressAt(latitude: Double, longitude: Double): Address?
}
