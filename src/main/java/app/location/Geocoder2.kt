package app.location

import br.com.dalderia.domain.model.mechanical.Address

interface Geocoder2 {
    /**
     * A null result means no address is available for these coordinates.
     */
    fun addressAt(latitude: Double, longitude: Double): Address?
}
