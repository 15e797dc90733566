package br.com.dalderia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs what the main thread has due, letting work on other threads post back, until [done] holds
 * (or 10 s pass); with no condition, for a short while.
 */
fun awaitMain(done: (() -> Boolean)? = null) {
    val end = System.currentTimeMillis() + if (done == null) 300 else 10000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done?.invoke() == true) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** The activity [from] started last, created and resumed the way Android would. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    val intent: Intent = shadowOf(from).nextStartedActivity!!
    check(intent.component?.className == type.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(type, intent).setup().get().also { awaitMain() }
}

fun viewsOf(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsOf(g.getChildAt(it)) } } ?: emptyList())

/** The texts visible in [view]. */
fun shownTexts(view: View) = viewsOf(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

/** The dialog the activity shows on top, if any. */
fun FragmentActivity.topDialog(): DialogFragment? = supportFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?

/** The texts of the dialog the activity shows on top. */
fun FragmentActivity.dialogTexts(): List<String> = shownTexts(topDialog()!!.dialog!!.window!!.decorView)

/** A tap on the visible button (or text link) showing [text] in [activity]'s window. */
fun clickOn(activity: Activity, text: String) {
    val view = viewsOf(activity.window.decorView).first { it.isShown && it is TextView && it.text.toString() == text }
    var target: View = view
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    target.performClick()
    awaitMain()
}

/** The first visible view of [type] in [activity]'s window. */
fun <T : View> Activity.shown(type: Class<T>): T = viewsOf(window.decorView).first { type.isInstance(it) && it.isShown } as T

/** The screen that the route [action] (with the app's flavor) opens, as the app would open it. */
fun <T : Activity> openRoute(action: String, type: Class<T>): T {
    val context = org.robolectric.RuntimeEnvironment.getApplication()
    val intent = Intent("prd.$action").setPackage(context.packageName)
    val info = context.packageManager.resolveActivity(intent, 0)!!
    check(info.activityInfo.name == type.name) { "route opens ${info.activityInfo.name}" }
    return Robolectric.buildActivity(type, intent.setClassName(context, info.activityInfo.name)).setup().get().also { awaitMain() }
}

/** Types [text] into the visible edit texts of [activity], one value each, in screen order. */
fun type(activity: Activity, vararg text: String) {
    val fields = viewsOf(activity.window.decorView).filter { it is android.widget.EditText && it.isShown && it.isEnabled }
    text.forEachIndexed { i, t -> (fields[i] as android.widget.EditText).setText(t) }
    awaitMain()
}
