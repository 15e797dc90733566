package app.di3

import app.firebase.CrashlyticsTracker
import di.scope.a_2
import java.util.Objects

/**
 * Fails with a NullPointerException, rather than a null tracker, when the Crashlytics component is
 * absent.
 */
internal val CrashlyticsLoggerFactory: (a_2, tm.a_2) -> Any  = {
    _, _ ->
    // Resolves the Crashlytics component of the default Firebase app
    val app = og.d_2.b()
    app.a()
    val crashlytics = app.d.get(vg.d_2::class.java)
    Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.")
    CrashlyticsTracker(
        crashlytics
    )
}
