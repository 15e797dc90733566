package app.ui.util

import android.app.Activity
import android.view.View
import io.reactivex.Observable

/** The keyboard's state on each layout pass of [rootView], as KeyboardStatusListener reads it. */
fun Activity.observeKeyboardStatus(rootView: View): Observable<KeyboardState> = Observable.create { emitter ->
    val listener = KeyboardStatusListener(this, emitter, rootView)
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}
