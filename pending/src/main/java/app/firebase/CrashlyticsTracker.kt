package app.firebase

import ah.b_2
import ah.h_2
import app.analytics.SessionTracker
import vg.d_2
import zg.o_2

class CrashlyticsTracker(
    val firebaseCrashlytics: d_2
) : SessionTracker {

    override fun trackLogin(userId: String) {
        val userMetadata = firebaseCrashlytics.a.f.d
        val sanitizedId = b_2.a(userId, 1024)
        // Only stores and persists the id when it changed.
        synchronized(userMetadata.f) {
            val reference = userMetadata.f.reference
            if (sanitizedId == reference) {
                return
            }
            userMetadata.f.set(sanitizedId, true)
        }
        userMetadata.b.b(h_2(userMetadata))
    }

    override fun trackLogout(message: String) {
        val core = firebaseCrashlytics.a
        // This is a difference from System.currentTimeMillis(), so core.c must be on the same
        // millisecond clock.
        val elapsed = System.currentTimeMillis() - core.c
        val controller = core.f
        controller.e.b(o_2(controller, elapsed, message))
    }
}
