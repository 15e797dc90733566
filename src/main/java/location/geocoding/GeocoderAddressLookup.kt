/*
 * Turns a coordinate into an Address built from the first geocoder result, or null when the lookup
 * fails.
 */
package location.geocoding

import android.location.Geocoder
import app.location.AddressLookup
import br.com.dalderia.domain.model.mechanical.Address

class GeocoderAddressLookup(val geocoder: Geocoder) : AddressLookup {
    override fun addressAt(latitude: Double, longitude: Double): Address? {
        return try {
            // An empty result list throws on [0] and, like any geocoder error, ends in the catch
            // as null.
            with(geocoder.getFromLocation(latitude, longitude, 1)[0]) {
                Address(
                    thoroughfare,
                    postalCode,
                    countryName,
                    subAdminArea,
                    adminArea
                )
            }
        } catch (ex: Exception) {
            null
        }
    }
}
