/*
 * Wraps dismissing the given popup window as a no-argument function to pass as a callback.
 */
package app.ui.widget

import android.widget.PopupWindow

class DismissPopupAction(private val popupWindow: PopupWindow) : () -> Unit {

    override fun invoke() {
        popupWindow.dismiss()
    }
}
