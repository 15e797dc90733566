package keyboard

import android.app.Activity
import android.view.View
import app.ui.util.KeyboardState
import app.ui.util.KeyboardStatusListener
import io.reactivex.Observable

/** Emits the keyboard's state on each layout pass of [rootView], until disposed. */
fun Activity.getKeyboardVisibilityStatus(rootView: View): Observable<KeyboardState> =
    Observable.create { emitter ->
        val listener = KeyboardStatusListener(this, emitter, rootView)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
