/*
 * Handles geofencing broadcasts from Play services by recording per-tag transition state and then
 * starting the geotag send work. A null intent, an error code, or a transition other than enter or
 * exit ends the handling early; errors are mapped to short codes and tracked. Each triggering
 * geofence is tracked and matched to a stored geotag by its request id. It is then either saved as
 * the tag's transition or, for an exit after an enter, marked ignored. The send work is started
 * once per broadcast after the loop, when the list holds any geofences.
 */
package br.com.dalderia.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.usecase.SendTorbeRaUseCase
import br.com.dalderia.domain.model.geotag.GeoTagTransition
import br.com.dalderia.domain.model.geotag.GeoTagTransitionType
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import logging.Logger
import org.koin.core.KoinComponent
import org.koin.core.get

class GeofenceBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = get<Logger>()

        log.warn("GeofenceReceiver", "onReceive")

        if (intent == null) {
            log.error("GeofenceReceiver", "Intent null")
            return
        }

        // Play services puts the error code, the transition and the triggering geofences in the
        // intent; an error code of -1 means there is none.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        val errorCode = if (geofencingEvent.hasError()) geofencingEvent.errorCode else -1
        // Only enter (1), exit (2) and dwell (4) are valid transitions; any other value becomes -1.
        val geofenceTransition = when (val transition = geofencingEvent.geofenceTransition) {
            1, 2, 4 -> transition
            else -> -1
        }
        val triggeringGeofences: List<Geofence>? = geofencingEvent.triggeringGeofences
        val sendTorbeRaUseCase = get<SendTorbeRaUseCase>()
        val analytics = get<AnalyticsTracker>()

        if (errorCode != -1) {
            // Status codes other than the three listed are reported as unknown.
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

        // Dwell (4) passes the filter above but has no type here, so like -1 it returns with
        // nothing recorded.
        val transitionType = when (geofenceTransition) {
            1 -> GeoTagTransitionType.ENTER
            2 -> GeoTagTransitionType.EXIT
            else -> null
        } ?: return


        // An empty list skips both the loop and the send work.
        triggeringGeofences!!
            .takeUnless { it.isEmpty() } ?.let { geofences ->
                geofences.forEach {
                    log.warn("GeofenceReceiver", "ID: ${it.requestId} TRANSITION: $transitionType")

                    analytics.trackEvent(
                        AnalyticsEvent.GEOTAG_GEOFENCE_RECEIVER_TRANSITION,
                        mapOf(
                            EventParam.ID to it.requestId,
                            EventParam.TRANSITION to transitionType.name
                        )
                    )


                    // An id with no stored geotag skips only this geofence; return@forEach
                    // continues with the next one.
                    val tag = sendTorbeRaUseCase.locationRepository
                        .findGeoTag(it.requestId)
                        ?: return@forEach

                    val currentTransition = sendTorbeRaUseCase.locationRepository
                        .getGeoTagTransition(tag.tag)

                    // Example: a tag whose saved transition is ENTER now gets EXIT, so it is added
                    // to the ignored set and the saved ENTER is left as it is; any other pair
                    // overwrites the saved transition. The === comparison works because enum
                    // constants are single instances.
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

                // Started even when no triggering geofence matched a stored geotag.
                sendTorbeRaUseCase
                    .sendTorbeRaWorkManager
                    .start()
            }
    }
}
