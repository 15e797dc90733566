/*
 * Pushes the EditText's current text into the subject when the keyboard's Done or Next action
 * fires. Returning false keeps the default handling, so Next still moves focus onward.
 */
package app.ui.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import io.reactivex.subjects.PublishSubject

class SubjectEditorActionListener(
    private val subject: PublishSubject<String>,
    private val editText: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
            subject.onNext(editText.text.toString())
        }
        return false
    }
}
