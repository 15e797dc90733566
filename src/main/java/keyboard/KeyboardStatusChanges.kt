package keyboard

import android.app.Activity
import android.view.View
import app.ui.util.KeyboardState
import app.ui.util.KeyboardStatusListener
import io.reactivex.Observable

/**
 * The soft keyboard's state on [rootView]'s screen, told on each layout pass; the listener is
 * removed when the subscription ends.
 */
fun keyboardStatusChanges(activity: Activity, rootView: View): Observable<KeyboardState> = Observable.create { emitter ->
    val listener = KeyboardStatusListener(activity, emitter, rootView)
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}
