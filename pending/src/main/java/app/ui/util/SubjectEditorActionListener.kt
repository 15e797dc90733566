package app.ui.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

class SubjectEditorActionListener(
    private val subject: il.a_2<String>,
    private val editText: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Both Done and Next push the current text. Returning false keeps the default IME
        // behaviour, such as moving focus.
        if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_NEXT)) {
            subject.f(editText.text.toString())
        }
        return false
    }
}
