/*
 * Sends events, screen views, a user id and user properties to Firebase Analytics. Event calls
 * lowercase names and keys and end in logBundle, which copies each pair into a Bundle as a string.
 * User id and property setters call Firebase directly; removeParameter and clearParameters undo
 * them with null.
 */
package app.firebase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.analytics.ScreenTracker
import android.os.Bundle
import br.com.dalderia.domain.analytics.ScreenName
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class FirebaseAnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsTracker, ScreenTracker {

    override fun trackEvent(event: AnalyticsEvent, params: Map<EventParam, String>) {
        // Keys become their toString() text, which logBundle then lowercases; if two keys give the
        // same text, mapKeys keeps the later value.
        params.mapKeys { (k) ->
            k.toString()
        }.let { logBundle(event.toString().lowercase(Locale.ROOT), it) }
    }

    override fun trackScreenView(activity: Any, screenName: ScreenName, extra: String) {
        val bundle = Bundle()
        // Lowercased enum name plus extra with no separator, e.g. HOME and "_2" give "home_2".
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            screenName.name.lowercase(Locale.ROOT) + extra
        )
        // Simple name of the runtime class of whatever object is passed.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun trackScreen(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun trackAction(event: AnalyticsEvent, status: String, code: String) {
        // Status and code reuse trackEvent, so their keys go through the same conversion.
        trackEvent(
            event,
            mapOf(
                EventParam.STATUS to status,
                EventParam.CODE to code
            )
        )
    }

    override fun setParameter(eventParam: EventParam, value: String) {
        // The key is the lowercased constant name, not toString() as in trackEvent.
        firebaseAnalytics.setUserProperty(eventParam.name.lowercase(Locale.ROOT), value)
    }

    override fun logScreen(screen: String) {
        val params = Bundle()
        val nameParam = screen.lowercase(Locale.ROOT)
        params.putString("screen_name", nameParam)
        firebaseAnalytics.logEvent("beagle_screen_view", params)
    }

    override fun logEventWithParams(event: String, params: Map<String, String>) {
        logBundle(event.lowercase(), params)
    }

    override fun removeParameter(eventParam: EventParam) {
        // This writes a null value under the same key, which removes the property.
        firebaseAnalytics.setUserProperty(eventParam.name.lowercase(Locale.ROOT), null)
    }

    override fun clearParameters() {
        // The same call as trackScreen, with a null id to clear it.
        firebaseAnalytics.setUserId(null)
    }

    fun logBundle(event: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (k, v) ->
            bundle.putString(k.lowercase(), v)
        }
        firebaseAnalytics.logEvent(event, bundle)
    }
}
