package br.com.dalderia.freight

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repository.UserRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signs the driver in as the login screen does (the app's UserRepository stores the session and the
 * user). The signed client's token-refresh Authenticator is core's, not registered on main yet:
 * OkHttp's no-op one stands in for it until it is.
 */
fun signIn(cpf: String = "52998224725", password: String = "trato123") = runBlocking {
    val koin = GlobalContext.get().koin
    try {
        koin.get<Authenticator>()
    } catch (e: Exception) {
        loadKoinModules(module { single { Authenticator.NONE } })
    }
    koin.get<UserRepository>().changePassword(cpf, password)
}

/** Opens the screen the manifest maps to the route's action, the way the app's routes start it. */
fun <A : Activity> openRoute(action: String): A {
    val intent = Intent(action)
    val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(info.activityInfo.name) as Class<A>
    return settled(Robolectric.buildActivity(type, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get())
}

/** Starts the activity the given one started last, with that intent. */
fun <A : Activity> openNext(from: Activity): A {
    val intent = shadowOf(from).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<A>
    return settled(Robolectric.buildActivity(type, intent).setup().get())
}

/** Lets the requests (on other threads) answer and the main thread draw them, until [until] holds. */
fun <T> settled(value: T, until: () -> Boolean = { false }): T {
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return value
        Thread.sleep(25)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return value
}

fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/** The texts shown under [view]. */
fun texts(view: View): List<String> = view.allViews().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

/** A tap on the shown text: the text itself, or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    var view: View = root.allViews().first { it.isShown && it is TextView && it.text.toString() == text }
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    settled(Unit)
}
