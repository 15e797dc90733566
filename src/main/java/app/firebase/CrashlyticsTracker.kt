package app.firebase

import app.analytics.SessionTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTracker(
    val firebaseCrashlytics: FirebaseCrashlytics
) : SessionTracker {

    override fun trackLogin(userId: String) {
        // Crashlytics only stores and persists the id when it changed.
        firebaseCrashlytics.setUserId(userId)
    }

    override fun trackLogout(message: String) {
        firebaseCrashlytics.log(message)
    }
}
