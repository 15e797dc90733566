package app.analytics

import br.com.dalderia.domain.analytics.ScreenName

/**
 * Event parameters use EventParam keys. trackEvent defaults to an empty map, so callers may pass
 * only the event. setParameter, removeParameter and clearParameters manage the parameters sent
 * with the events.
 */
interface AnalyticsTracker {

    /**
     * Registers a screen by its name.
     * @param screenName name of the screen
     */
    fun trackScreen(screenName: String)

    /**
     * Tracks an event together with its parameters.
     * @param event event to track
     * @param params parameters sent with the event
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<EventParam, String> = emptyMap())

    /**
     * Tracks a screen view.
     * @param screen screen being shown
     * @param screenName screen identifier
     * @param name screen name
     */
    fun trackScreenView(screen: Any, screenName: ScreenName, name: String)

    /**
     * Tracks an action with a label.
     */
    fun trackAction(event: AnalyticsEvent, action: String = "", label: String = "")

    /**
     * Sets a parameter sent with the events.
     * @param param parameter to set
     * @param value its value
     */
    fun setParameter(param: EventParam, value: String)

    /**
     * Removes a parameter so that it is no longer sent.
     * @param param parameter to remove
     */
    fun removeParameter(param: EventParam)

    /**
     * Clears the parameters sent with the events.
     */
    fun clearParameters()
}
