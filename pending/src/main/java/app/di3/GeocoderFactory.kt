package app.di3

import android.location.Geocoder
import dg.i_2
import location.geocoding.GeocoderAddressLookup
import di.scope.a_2

/**
 * The one-argument Geocoder constructor takes an Android Context and uses the default locale.
 */
internal val GeocoderFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    GeocoderAddressLookup(
            Geocoder(
                    i_2.f(scope)
            )
    )
}
