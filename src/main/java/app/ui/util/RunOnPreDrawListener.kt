/*
 * Runs an action once before the view's next draw: it unregisters itself first so later frames
 * skip it, and it returns true so that draw goes ahead.
 */
package app.ui.util

import android.view.View
import android.view.ViewTreeObserver

class RunOnPreDrawListener(
    private val view: View,
    private val action: () -> Unit
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean = view.apply { viewTreeObserver.removeOnPreDrawListener(this@RunOnPreDrawListener) }.let {
        action()
        true
    }
}
