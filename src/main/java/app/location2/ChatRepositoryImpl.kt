package app.location2

import android.content.Context
import app.analytics.AnalyticsTracker
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import logging.Logger

/** Holds Play services' geofencing client that registers and removes the geo tags' geofences. */
class ChatRepositoryImpl(
    val context: Context,
    val analyticsTracker: AnalyticsTracker,
    val logger: Logger
) {
    val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
}
