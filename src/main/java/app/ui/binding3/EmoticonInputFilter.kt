package app.ui.binding3

import android.text.InputFilter
import android.text.Spanned

/** Drops emoticons (surrogate pairs and other symbols) from typed or pasted text. */
object EmoticonInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filterNot {
            val type = Character.getType(it)
            type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
        }
        return if (kept.length == end - start) null else kept
    }
}
