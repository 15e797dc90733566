package br.com.dalderia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main thread run what is due, binding frames included. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The dialog the activity shows last. */
fun FragmentActivity.shownDialog(): DialogFragment = supportFragmentManager.fragments.last() as DialogFragment

fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/** The texts shown on [view]. */
fun texts(view: View) = view.allViews().filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

/** A tap on the text: it reaches the text, the clickable view beneath it, or the nearest clickable parent. */
fun clickText(root: View, text: String) {
    var view = root.allViews().first { it is TextView && it.isShown && it.text.toString() == text }
    while (!view.hasOnClickListeners()) {
        val parent = view.parent as ViewGroup
        view = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } ?: parent
    }
    view.performClick()
    settle()
}

/**
 * Scrolls [list] a few rows at a time to its end and back, as a finger does, and checks at both ends that each row
 * shows the text that [expected] holds for its position (positions past its end are not checked).
 */
fun assertRowsFollowTheScroll(list: RecyclerView, expected: List<String>) {
    fun check() = (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
        expected.getOrNull(list.getChildAdapterPosition(row))?.let { assertTrue("$it not in ${texts(row)}", it in texts(row)) }
    }
    val last = list.adapter!!.itemCount - 1
    (0..last step 3).forEach { list.scrollToPosition(it); settle() }
    list.scrollToPosition(list.adapter!!.itemCount - 1); settle()
    check()
    (last downTo 0 step 3).forEach { list.scrollToPosition(it); settle() }
    list.scrollToPosition(0); settle()
    check()
}
