/*
 * Rejects any inserted text that does not fully match the regex and can uppercase the text it
 * accepts; an empty source, as in a deletion, always passes.
 */
package app.ui.util

import android.text.InputFilter
import android.text.Spanned

import kotlin.text.Regex

class RegexInputFilter (
    private val regex: Regex,
    private val uppercase: Boolean
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source.isNotEmpty() && !regex.matches(source)) return ""

        return if (uppercase) source.toString().uppercase() else source
    }
}
