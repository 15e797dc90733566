package app.ui.util

import android.view.View
import android.view.ViewTreeObserver

class ListenerDisposable(
    val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
): rk.d_2 {

    /**
     * Removes the layout listener from the view's current ViewTreeObserver, so no further
     * callbacks arrive.
     */
    override fun cancel() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
