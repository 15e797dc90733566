package br.com.dalderia.places

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.network.TruckApi
import br.com.dalderia.data.remote.dto.LoginDto
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Logs the seeded full driver in through the app's own API, so its signed calls carry his token. */
fun loginDriver(cpf: String = "52998224725", password: String = "trato123") = runBlocking {
    GlobalContext.get().koin.get<TruckApi>().login(LoginDto.Request(cpf, password))
}

/** Opens the activity the manifest declares for [intent] (a route action or an explicit screen). */
fun <A : Activity> open(intent: Intent): A {
    val context = RuntimeEnvironment.getApplication()
    intent.setPackage(context.packageName)
    val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(info.name) as Class<A>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The activity the given one started last, opened. */
fun <A : Activity> next(from: Activity): A {
    val intent = shadowOf(from).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<A>
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** Texts of the shown TextViews under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view under [root] whose text is [text]. */
fun viewWithText(root: View, text: String): View? = when {
    !root.isShown -> null
    root is TextView && root.text?.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
    else -> null
}

/** Clicks the shown view with [text] under [root] (or the nearest ancestor that takes clicks), then lets the main looper run. */
fun clickText(root: View, text: String) {
    var view: View = viewWithText(root, text)!!
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    idle()
}

/** The root view of the dialog fragment shown last in [activity], searched through child managers. */
fun dialogRoot(activity: androidx.fragment.app.FragmentActivity): View {
    fun find(fm: androidx.fragment.app.FragmentManager): androidx.fragment.app.DialogFragment? =
        fm.fragments.reversed().firstNotNullOfOrNull { f ->
            find(f.childFragmentManager) ?: (f as? androidx.fragment.app.DialogFragment)?.takeIf { it.dialog?.isShowing == true }
        }
    return find(activity.supportFragmentManager)!!.dialog!!.window!!.decorView
}

/** Runs the main looper until [done] holds (the app's calls to the backend stand-in run on other threads). */
fun until(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}
