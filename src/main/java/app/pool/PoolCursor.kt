package app.pool

import mask.CaretString

/**
 * An iterator over a caret string: Mask reads its input through it.
 */
class PoolCursor(caretString: CaretString, caretPos: Int = 0) {
    /**
     * The CaretString read; caretPos is the read index.
     */
    val caretString: Any? = caretString
    var caretPos: Int = caretPos

    fun hasRemaining(): Boolean {
        val caret = caretString as CaretString
        return caretPos <= caret.caretPosition || (caretPos == 0 && caret.caretPosition == 0)
    }

    fun nextChar(): Char? {
        val caret = caretString as CaretString
        if (caretPos >= caret.string.length) return null
        // Advances past the returned character. At the end of the text it returns null without
        // moving.
        return caret.string.toCharArray()[caretPos++]
    }

}
