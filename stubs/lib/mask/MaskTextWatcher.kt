// Stand-in for the masked text listener of the input-mask library (com.redmadrobot:input-mask-android,
// not served), written from its caller app/ui/binding3/EditTextBindingAdapters.kt: it formats the
// text of an EditText with app.mask.Mask as the user types.
package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.mask.Mask

/**
 * [onCompleted] receives whether the mask is filled and the extracted value; [imeAction], when
 * given, is run on the field once the mask is filled. With [allowEraseExtraChar] a deletion at the end
 * also removes the inserted characters before the caret.
 */
class MaskTextWatcher(
    format: String,
    private val allowEraseExtraChar: Boolean,
    private val editText: EditText,
    private val onCompleted: ((Boolean, String) -> Unit)?,
    private val imeAction: Int?
) : TextWatcher {

    private val mask = Mask.get(format, emptyList())
    private var deleting = false
    private var selfChange = false
    private var formatted = ""
    private var caret = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deleting = count > 0 && after == 0
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (selfChange) return
        val caretPosition = if (deleting) start else start + count
        val result = mask.extract(CaretString(s.toString(), caretPosition), !deleting)
        formatted = result.formattedText.string
        caret = result.formattedText.caretPosition
        if (deleting && allowEraseExtraChar && caret == formatted.length) {
            // Also drops the characters the mask inserted before the caret.
            formatted = formatted.trimEnd { !it.isLetterOrDigit() }
            caret = formatted.length
        }
        onCompleted?.invoke(result.complete, result.extractedValue)
        if (result.complete && !deleting) imeAction?.let { editText.onEditorAction(it) }
    }

    override fun afterTextChanged(s: Editable) {
        if (selfChange || s.toString() == formatted) return
        selfChange = true
        s.replace(0, s.length, formatted)
        editText.setSelection(caret.coerceIn(0, s.length))
        selfChange = false
    }
}
