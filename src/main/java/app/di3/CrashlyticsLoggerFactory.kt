/*
 * Hands the Crashlytics instance to a CrashlyticsTracker after checking it for null.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.firebase.CrashlyticsTracker
import org.koin.core.scope.Scope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Objects

/**
 * Neither lambda argument is used, and a null instance stops construction with a
 * NullPointerException carrying that message.
 */
internal val CrashlyticsLoggerFactory: (Scope, DefinitionParameters) -> Any  = {
    _, _ ->
    // Resolves the Crashlytics component of the default Firebase app
    val crashlytics = FirebaseCrashlytics.getInstance()
    Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.")
    CrashlyticsTracker(
        crashlytics
    )
}
