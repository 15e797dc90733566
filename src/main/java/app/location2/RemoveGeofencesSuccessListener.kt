package app.location2

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import com.google.android.gms.tasks.OnSuccessListener

/** Tracks that the geo tags' geofences were removed. */
class RemoveGeofencesSuccessListener(private val service: ChatRepositoryImpl) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        service.analyticsTracker.trackEvent(AnalyticsEvent.GEOTAG_GEOFENCE_STOP, mapOf(EventParam.STATUS to "success"))
    }
}
