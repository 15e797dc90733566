package app.analytics

/**
 * Keys and values are plain strings here, unlike AnalyticsTracker, which keys its parameters by
 * EventParam.
 */
interface ScreenTracker {
    /**
     * Track simple screen
     * @param screenName name of the screen
     */
    fun logScreen(screenName: String)

    /**
     * Track event with parameters
     * @param event event name
     * @param params parameters sent with the event
     */
    fun logEventWithParams(event: String, params: Map<String, String>)
}
