/*
 * TextWatcher that pushes the whole text into a PublishSubject after every change, turning a null
 * Editable into an empty string; it ignores the before- and on-change events.
 */
package app.ui.util

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.subjects.PublishSubject

class SubjectTextWatcher(
    val subject: PublishSubject<String>
): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        subject.onNext(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
