package app.ui.binding3

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The touch listener of the menu's switches: a drag along the switch is swallowed, so only a tap
 * changes it and its click listener sees every change (and may hold it back for a confirmation).
 */
object SwitchTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_MOVE
}
