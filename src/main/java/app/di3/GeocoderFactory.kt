/*
 * Wraps a platform Geocoder, built on Koin's Android context, in a GeocoderAddressLookup.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import android.location.Geocoder
import org.koin.android.ext.koin.androidContext
import location.geocoding.GeocoderAddressLookup
import org.koin.core.scope.Scope

/**
 * Every run of the lambda creates a new Geocoder.
 */
internal val GeocoderFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    GeocoderAddressLookup(
            Geocoder(
                    scope.androidContext()
            )
    )
}
