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
