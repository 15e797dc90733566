/*
 * Starts, tags and stops UXCam recording sessions through the FreightListCallbacks methods.
 * showEmpty must run first: it starts UXCam with the key, applies the recording options, then
 * calls showLoading to open a session. showToast and hideLoading set and reset the USER_ID
 * property, and clearFilters stops the session and uploads its data.
 */
package analytics.uxcam

import app.analytics.SessionTracker
import com.uxcam.UXCam
import freight.view.FreightListCallbacks
import logging.Logger

class UxCamAnalytics(
    private val uxCamKey: String,
    private val crashlytics: SessionTracker,
    private val appLog: Logger
) : FreightListCallbacks {


    override fun showLoading() {
        // A new session is started only when UXCam is not already recording. A failure is logged
        // and passed to crashlytics rather than thrown.
        if (!UXCam.isRecording()) {
            try {
                UXCam.startNewSession()
            } catch (e: Exception) {
                appLog.info2("UxCam", "Exception in UxCam: ${e.message} ")
                crashlytics.trackLogout("UxCam : Exception in UXCam: ${e.message}")
            }
        }
    }

    override fun hideLoading() {
        UXCam.setUserProperty("USER_ID", "")
    }

    override fun showEmpty() {
        UXCam.startWithKey(uxCamKey)
        UXCam.occludeAllTextFields(true)
        UXCam.allowShortBreakForAnotherApp(true)
        UXCam.allowShortBreakForAnotherApp(60000)
        UXCam.setMultiSessionRecord(false)
        UXCam.setAutomaticScreenNameTagging(false)
        // Runs after the options above have been set, so the session it may start already uses
        // them.
        showLoading()
    }

    override fun showMessage(screen: String) {
        // With automatic tagging off, names come only from this call, and "Home" and "HOME" are
        // both tagged as "home".
        val sanitizedScreenName = screen.lowercase()
        UXCam.tagScreenName(sanitizedScreenName)
    }

    override fun clearFilters() {
        UXCam.stopSessionAndUploadData()
    }

    override fun showToast(userId: String) {
        UXCam.setUserProperty("USER_ID", userId)
    }
}
