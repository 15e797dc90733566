package extensions

import br.com.dalderia.domain.model.UserLocation
import com.google.android.gms.maps.model.LatLng

/** The map position of this location. */
fun UserLocation.toLatLng() = LatLng(latitude, longitude)
