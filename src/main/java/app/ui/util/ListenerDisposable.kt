/*
 * Rx Cancellable that, when the stream is cancelled, removes a global layout listener from the
 * view's current ViewTreeObserver.
 */
package app.ui.util

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.functions.Cancellable

class ListenerDisposable(
    val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
): Cancellable {

    override fun cancel() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
