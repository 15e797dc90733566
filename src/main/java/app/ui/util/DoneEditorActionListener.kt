/*
 * Runs the callback on the keyboard Done action; returning false keeps the default handling, such
 * as hiding the keyboard.
 */
package app.ui.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class DoneEditorActionListener(
    private val onActionDone: () -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) onActionDone()
        return false
    }
}
