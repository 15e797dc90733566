package app.ui.binding3

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a menu row's switch. Dragging the thumb would flip the switch without a click,
 * and the click listener is what tells the screen of a change, so drags are swallowed: the switch
 * changes by taps only.
 */
object SwitchTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = event.actionMasked == MotionEvent.ACTION_MOVE
}
