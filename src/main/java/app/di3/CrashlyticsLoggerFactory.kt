package app.di3

import app.firebase.CrashlyticsTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.scope.Scope
import java.util.Objects
import org.koin.core.parameter.DefinitionParameters

/**
 * Fails with a NullPointerException, rather than a null tracker, when the Crashlytics component is
 * absent.
 */
internal val CrashlyticsLoggerFactory: (Scope, DefinitionParameters) -> Any  = {
    _, _ ->
    // Resolves the Crashlytics component of the default Firebase app
    val crashlytics = FirebaseCrashlytics.getInstance()
    CrashlyticsTracker(
        crashlytics
    )
}
