package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import app.events.TypefaceSpan

/**
 * This text with [font] (and [textColor], when given) on the characters from [init] to [end]; an
 * index out of range throws.
 */
fun String.applyFontSpan(init: Int, end: Int, font: Typeface?, @ColorInt textColor: Int?): SpannableString {
    val spannable = SpannableString(this)
    font?.let { spannable.setSpan(TypefaceSpan(it), init, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    textColor?.let { spannable.setSpan(ForegroundColorSpan(it), init, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return spannable
}
