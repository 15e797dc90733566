package keyboard

import android.app.Activity
import android.view.View
import app.ui.util.KeyboardState
import app.ui.util.observeKeyboardStatus
import io.reactivex.Observable

/** The soft keyboard's state on [rootView]'s screen: the same stream as [observeKeyboardStatus], under the name its callers use. */
fun keyboardStatusChanges(activity: Activity, rootView: View): Observable<KeyboardState> = activity.observeKeyboardStatus(rootView)
