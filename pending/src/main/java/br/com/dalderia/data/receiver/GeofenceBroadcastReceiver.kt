package br.com.dalderia.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.usecase.SendTorbeRaUseCase
import br.com.dalderia.domain.model.geotag.GeoTagTransition
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import com.google.android.gms.location.GeofenceStatusCodes
import ge.e0_2
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get
import pe.b_2
import pe.e_2

class GeofenceBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = get<Logger>()

        log.warn("GeofenceReceiver", "onReceive")

        if (intent == null) {
            log.error("GeofenceReceiver", "Intent null")
            return
        }

        // -1 means the extra is absent. Any other value aborts the broadcast once it is tracked.
        val errorCode = intent.getIntExtra("gms_error_code", -1)
        // Only enter (1), exit (2) and dwell (4) are valid transitions
        val geofenceTransition = intent.getIntExtra(
            "com.google.android.location.intent.extra.transition",
            -1
        ).let { transition ->
            return@let when (transition) {
                // Any other value, including a missing extra, becomes -1.
                1, 2, 4 -> transition

                else -> -1
            }
        }
        // Each triggering geofence arrives as a marshalled parcel
        val triggeringGeofences: List<b_2>? =
            (intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list") as ArrayList<ByteArray>?)?.map {
                val parcel = Parcel.obtain()
                parcel.unmarshall(it, 0, it.size)
                // The buffer must be rewound before reading, and the object is read before the
                // parcel goes back to the pool.
                parcel.setDataPosition(0)
                val geofence = e0_2.CREATOR.createFromParcel(parcel)
                parcel.recycle()
                geofence
            }
        val triggeringLocation =
            intent.getParcelableExtra<Location>("com.google.android.location.intent.extra.triggering_location")
        val geofencingEvent = e_2(errorCode, geofenceTransition, triggeringGeofences, triggeringLocation)
        val sendTorbeRaUseCase = get<SendTorbeRaUseCase>()
        val analytics = get<AnalyticsTracker>()

        // Errors are handled before transitions, so the geofence list is ignored when an error
        // code is present.
        if (errorCode != -1) {
            val error = when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "geofence.not.available"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "geofence.too.many.geofences"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "geofence.too.many.intents"
                else -> "unknown"
            }

            log.error("GeofenceReceiver", "ERROR: $error")
            analytics.trackEvent(
                AnalyticsEvent.GEOTAG_GEOFENCE_RECEIVER_ERROR,
                mapOf(EventParam.CODE to error)
            )
            return
        }

        // Dwell (4) and invalid transitions stop here without logging or tracking.
        val transitionType = when (geofenceTransition) {
            1 -> GeoTagTransitionType.ENTER
            2 -> GeoTagTransitionType.EXIT
            else -> null
        } ?: return


        // An empty list ends the broadcast without starting the send worker.
        triggeringGeofences!!
            .takeUnless { it.isEmpty() } ?.let { geofences ->
                geofences.forEach {
                    log.warn("GeofenceReceiver", "ID: ${it.g()} TRANSITION: $transitionType")

                    analytics.trackEvent(
                        AnalyticsEvent.GEOTAG_GEOFENCE_RECEIVER_TRANSITION,
                        mapOf(
                            EventParam.ID to it.g(),
                            EventParam.TRANSITION to transitionType.name
                        )
                    )


                    // Unknown ids are still tracked above, but nothing is stored for them.
                    val tag = sendTorbeRaUseCase.locationRepository
                        .findGeoTag(it.g())
                        ?: return@forEach

                    val currentTransition = sendTorbeRaUseCase.locationRepository
                        .getGeoTagTransition(tag.tag)

                    // An exit after a recorded enter marks the tag ignored instead of saving the
                    // exit.
                    if (transitionType == GeoTagTransitionType.EXIT &&
                        currentTransition?.transition === GeoTagTransitionType.ENTER) {
                        sendTorbeRaUseCase.locationRepository
                            .setIgnoredTorbeRa(setOf(tag.tag))
                    } else {
                        sendTorbeRaUseCase.locationRepository
                            .saveGeoTagTransition(
                                GeoTagTransition(
                                    tag.tag,
                                    transitionType
                                )
                            )
                    }

                }

                // Started once per broadcast, after every geofence is handled, even if all ids
                // were unknown.
                sendTorbeRaUseCase
                    .sendTorbeRaWorkManager
                    .start()
            }
    }
}
