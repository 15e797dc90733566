package br.com.dalderia.presentation.beagle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.dalderia.AppRule
import br.com.zup.beagle.android.networking.RequestData
import br.com.zup.beagle.android.view.BeagleActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * Signs the driver in, as the login screen does: the app's request interceptor stores the session
 * token the backend answers with, and the server-driven client sends it with each page request.
 */
fun signIn(cpf: String = "52998224725", password: String = "trato123") {
    val client = GlobalContext.get().koin.get<OkHttpClient>(named("SignedOkHttpClient"))
    val body = """{"username":"$cpf","password":"$password"}""".toRequestBody("application/json".toMediaType())
    client.newCall(
        Request.Builder().url(AppRule.backend.url + "integra-rodo-entidades/v1/security/authenticate").post(body).build()
    ).execute().close()
}

/** Opens a page the server holds in its state (beagle/pages/{name}) in the generic screen, after signing in. */
fun openStoredPage(name: String, page: String): BeagleServerDrivenActivity {
    AppRule.backend.state.with("pages").set<com.fasterxml.jackson.databind.JsonNode>(name, AppRule.backend.mapper.readTree(page))
    signIn()
    val activity = org.robolectric.Robolectric.buildActivity(BeagleServerDrivenActivity::class.java, pageIntent("/pages/$name")).setup().get()
    settle { activity.supportFragmentManager.fragments.isNotEmpty() }
    return activity
}

/** A button of a page running actions (JSON). */
fun button(label: String, vararg actions: String) =
    """{"_type": "ButtonWidget", "textWidget": {"_type": "TextWidget", "text": "$label"}, "enabled": true, "onPress": [${actions.joinToString()}]}"""

/** The built-in action opening the app's screen for route. */
fun route(route: String) = """{"_type": "OpenNativeRoute", "route": "$route"}"""

/** The generic server-driven screen's route (prd.navigate.beagle) for a page of the server. */
fun pageIntent(path: String): Intent =
    Intent("prd.navigate.beagle").putExtras(BeagleActivity.bundleOf(RequestData(uri = URI.create(""), url = path)))

/** Lets the page requests (on OkHttp's threads) answer and the main thread draw them. */
fun settle(until: () -> Boolean = { false }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(30)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts shown under view. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the row showing text: the text's nearest clickable container (or the text itself). */
fun clickText(root: View, text: String) {
    var view: View = viewWithText(root, text)!!
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/** The first visible view under view showing text. */
fun viewWithText(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text?.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
    else -> null
}
