package br.com.dalderia

import android.content.Intent
import app.data.network.TruckApi
import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.User
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import storage.SecureJsonPreferences

/**
 * The full driver of the backend stand-in signed in, as the login screen leaves it: the session
 * token the backend answers with is stored by the app's interceptor, and the driver is kept as the
 * current user.
 */
fun logInDriver() = runBlocking {
    val koin = GlobalContext.get().koin
    koin.get<TruckApi>().login(LoginDto.Request("52998224725", "trato123"))
    koin.get<SecureJsonPreferences>().putObject(
        PreferencesKey.USER.name,
        User("1", "Joao Silva", "52998224725", "01001000", "01/01/1980", "11987654321", "", "", "ACTIVE", "", "", "")
    )
}

/** The intent of one of the app's routes (ScreenRoute, flavor prd), as NativeRouteControl builds it. */
fun routeIntent(route: String) = Intent("prd.$route").setPackage("br.com.dalderia")

/** Opens a route the way NativeRouteControl does: the manifest maps its action to the activity. */
fun openRoute(route: String): android.app.Activity {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    val intent = routeIntent(route)
    val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(info.name) as Class<android.app.Activity>
    val activity = org.robolectric.Robolectric.buildActivity(type, intent.setClassName(context, info.name)).setup().get()
    settle()
    return activity
}

/** Lets the backend calls (on their own threads) answer and the main thread show them, until [done]. */
fun waitFor(done: () -> Boolean) {
    repeat(150) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("the screen did not get there")
}
