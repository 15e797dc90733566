package br.com.dalderia

import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import stub.backend.Backend

/**
 * The app as the manifest starts it (Robolectric creates TratoApp before each test), with the
 * backend stand-in running in this JVM and the Koin properties base_url and beagle_url pointed at
 * it. Koin is stopped after each test, since the next test's TratoApp starts it again.
 */
class AppRule : ExternalResource() {

    override fun before() {
        startProviders()
        GlobalContext.get().koin.setProperty("base_url", backend.url)
        GlobalContext.get().koin.setProperty("beagle_url", backend.beagleUrl)
    }

    override fun after() {
        stopKoin()
        // The next test's app gets a new default EventBus, as a new process would: this one keeps the ended
        // test's screens registered, and its main-thread poster waits on a message that the reset looper dropped.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        /** One server for the whole run, on a free port. */
        val backend: Backend by lazy { Backend().also { it.start(0) } }
    }
}

/**
 * What Android does for the app before it runs and Robolectric leaves to the test: the device's
 * ANDROID_ID, its keystore, and the content providers the manifest declares (FirebaseInitProvider starts Firebase).
 */
fun startProviders() {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    // A device always has an ANDROID_ID (the stores' key comes from it); Robolectric's has none.
    android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
    // The device's keystore (stubs/keystore), empty as on a fresh install.
    stub.keystore.AndroidKeyStore.install()
    val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
    info.providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        try {
            org.robolectric.Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
        } catch (e: IllegalStateException) {
            // A provider keeping process-wide state (ML Kit's) is already started by an earlier test
            // of this JVM, as in the one process the app runs in.
        }
    }
}

/**
 * Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER activity, then each
 * activity it starts in turn, until none starts another. Returns the activity reached.
 */
fun launchApp(): android.app.Activity {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    var activity: android.app.Activity
    while (true) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity ?: return activity
    }
}
