/*
 * Hides the soft keyboard from the touched view on each touch, returning false so the touch is
 * still handled normally.
 */
package app.ui.binding3

import android.view.MotionEvent
import android.view.View
import app.ui.util.hideKeyboardFromView

internal class KeyboardCloseTouchListener(private val view: View) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        view.context.hideKeyboardFromView(v)
        return false
    }
}
