/*
 * Lets a scrollable EditText keep a drag: while it is touched, its parent may not intercept until
 * the finger lifts; returning false still lets the field handle the touch.
 */
package app.ui.binding3

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

internal class ParentInterceptTouchListener(private val editText: EditText) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == editText.id) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
