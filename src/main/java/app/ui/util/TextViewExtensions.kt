/*
 * TextView helpers for link styling, for applying a TextWidget's optional color, size and font,
 * for mapping FontType to bundled fonts, and for setting HTML text.
 */
package app.ui.util

import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.widget.TextView
import app.util2.AppUtils2
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.widget.TextWidget

fun TextView.applyLinkStyle(linkMask: Int) {
    // autoLinkMask takes Linkify flags; any links detected in the text get the blue link color.
    autoLinkMask = linkMask
    setLinkTextColor(getColor(context, R.color.blue))
}

fun TextView.applyTextWidget(textWidget: TextWidget) {
    // Each widget attribute is applied only when it is non-null; otherwise the view's current
    // value stays.
    textWidget.textColor?.let {
        setTextColor(AppUtils2.parseHexColor(it))
    }
    textWidget.textSize?.let {
        val textSize = getDimension2(context, it.dimenId)
        // COMPLEX_UNIT_PX treats the value as raw pixels, with no further density or font scaling.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    textWidget.fontType?.let {
        applyFontType(it)
    }
}

fun TextView.applyFontType(fontType: FontType) {
    val typeface = when(fontType) {
        FontType.REGULAR -> getTypefaceCompat(context, R.font.regular)

        FontType.LIGHT -> getTypefaceCompat(context, R.font.light)

        FontType.SEMI_BOLD -> getTypefaceCompat(context, R.font.semi_bold)

        else -> getTypefaceCompat(context, R.font.bold)
    }
    setTypeface(typeface)
}

fun TextView.setHtmlText(textHtml: String) {
    // On API 24 and later, FROM_HTML_MODE_LEGACY gives the same parsing as the one-argument
    // fromHtml, which is deprecated there.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(textHtml, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(textHtml)
    }
}
