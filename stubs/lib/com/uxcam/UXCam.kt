// Stand-in for the UXCam session-recording SDK (com.uxcam:uxcam, not served), written from the
// app's callers (analytics/uxcam/UxCamAnalytics.kt). It records nothing: it keeps the session
// state, options, user properties and screen tags in memory so that the app's code runs.
package com.uxcam

/**
 * startWithKey only stores the key, whereas UXCam's also starts a session; recording begins in
 * startNewSession, which throws without a key, and tagScreenName keeps names only while recording.
 */
object UXCam {
    private var appKey: String? = null
    private var recording = false
    private val options = HashMap<String, Any>()
    private val userProperties = HashMap<String, String>()
    private val screenNames = ArrayList<String>()

    @JvmStatic
    fun startWithKey(key: String) {
        appKey = key
    }

    @JvmStatic
    fun isRecording(): Boolean = recording

    @JvmStatic
    fun startNewSession() {
        checkNotNull(appKey) { "UXCam.startWithKey was not called" }
        screenNames.clear()
        recording = true
    }

    @JvmStatic
    fun stopSessionAndUploadData() {
        recording = false
    }

    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        userProperties[key] = value
    }

    @JvmStatic
    fun tagScreenName(name: String) {
        if (recording) screenNames.add(name)
    }

    private val occludedViews = java.util.WeakHashMap<android.view.View, Boolean>()

    @JvmStatic
    fun occludeSensitiveView(view: android.view.View) {
        occludedViews[view] = true
    }

    @JvmStatic
    fun unOccludeSensitiveView(view: android.view.View) {
        occludedViews.remove(view)
    }

    @JvmStatic
    fun occludeAllTextFields(occlude: Boolean) {
        options["occludeAllTextFields"] = occlude
    }

    @JvmStatic
    fun allowShortBreakForAnotherApp(allow: Boolean) {
        options["allowShortBreak"] = allow
    }

    @JvmStatic
    fun allowShortBreakForAnotherApp(millis: Int) {
        options["shortBreakMillis"] = millis
    }

    @JvmStatic
    fun setMultiSessionRecord(multi: Boolean) {
        options["multiSessionRecord"] = multi
    }

    @JvmStatic
    fun setAutomaticScreenNameTagging(automatic: Boolean) {
        options["automaticScreenNameTagging"] = automatic
    }
}
