/*
 * Global layout listener that, on every layout pass, compares the display height with the bottom
 * of the window's visible frame and emits OPEN or CLOSED to an Rx emitter. It emits on each pass,
 * so the same state can repeat.
 */
package app.ui.util

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.ObservableEmitter

class KeyboardStatusListener(
    private val activity: Activity,
    private val emitter: ObservableEmitter<KeyboardState>,
    private val rootView: View
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = displayMetrics.heightPixels
        val heightDiff = (screenHeight - rect.bottom).toDouble()

        // More than 15% of the screen hidden counts as open. On a 2000 px screen with a visible
        // bottom of 1200, the 800 px gap exceeds 300, so OPEN; a 100 px gap stays CLOSED.
        if (heightDiff > screenHeight * 0.15) {
            emitter.onNext(KeyboardState.OPEN)
        } else {
            emitter.onNext(KeyboardState.CLOSED)
        }
    }
}
