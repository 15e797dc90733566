/*
 * Data binding adapters that set TextView text and appearance from layout attributes. Several
 * build a label by joining strings with one space, then pass offsets within that joined string to
 * applyFontSpan to give one part the bold font. Others choose between texts, fill format
 * placeholders, add icons, bullets or an underline, or animate scale when a view is shown or its
 * text changes. Null or empty inputs mostly fall back to "", "-" or an unchanged view, as noted at
 * each adapter.
 */
package app.ui.binding3

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.ui.util.animateScaleIn
import app.ui.util.applyFontType
import app.ui.util.getDimension2
import app.ui.util.getFont
import app.ui.util.setHtmlText
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import spans.applyFontSpan

@BindingAdapter("enableUnderline")
fun setEnableUnderline(enableUnderline: TextView, value: Boolean?) {
    // Only true applies the underline, padding and ripple background; false or null leaves any
    // earlier styling in place.
    if (value == true) {
        enableUnderline.paintFlags = enableUnderline.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val defaultMargin = enableUnderline.context.getDimension2(R.dimen.margin_4).toInt()
        enableUnderline.setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin)
        val outValue = TypedValue()
        // With resolveRefs true, the theme attribute resolves to a resource id, which
        // setBackgroundResource needs.
        enableUnderline.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        enableUnderline.setBackgroundResource(outValue.resourceId)
    }
}

@BindingAdapter(value = ["iconStart", "iconEnd", "iconSize"], requireAll = false)
fun TextView.setCompoundIcons(iconStart: Drawable?, iconEnd: Drawable?, iconSize: Float?) {
    when (iconSize) {
        // Without iconSize nothing is set, even when icons are bound.
        null -> return
        else -> {
            // The size is truncated, so 24.7 becomes 24, and is used as both width and height.
            val formattedSize = iconSize.toInt()

            val scaledStartIcon = iconStart
                ?.apply { setBounds(0, 0, formattedSize, formattedSize) }

            val scaledEndIcon = iconEnd
                ?.apply { setBounds(0, 0, formattedSize, formattedSize) }

            // setCompoundDrawables draws each drawable at its own bounds, which is why the bounds
            // are set above; a null icon leaves that side empty.
            setCompoundDrawables(scaledStartIcon, null, scaledEndIcon, null)
        }
    }
}

@BindingAdapter("textLabel", "textLabelBoldEnd")
fun setTextLabelWithBoldEnd(
    textLabel: TextView,
    labelText: String,
    labelBoldEnd: String
) {
    // Example: "Total" and "R$5" give "Total R$5", and init 5 with end 9 marks " R$5", the space
    // plus the bold end; if building the span throws, the text becomes "".
    val labelComplete = "$labelText $labelBoldEnd"

    val labelWithBoldEnd = try {
        labelComplete.applyFontSpan(
            init = labelText.length,
            end = labelComplete.length,
            font = getFont(textLabel.context, br.com.dalderia.R.font.bold),
            textColor = null
        )
    } catch (ex: Exception) {
        ""
    }

    textLabel.text = labelWithBoldEnd
}

@BindingAdapter(value = ["fontFamilyType"])
fun setFontFamilyType(view: TextView, fontFamilyType: FontType) {
    view.applyFontType(fontFamilyType)
}

@BindingAdapter(
    value = [
        "firstTextLabel",
        "middleTextLabel",
        "endTextLabel",
        "textLabelWhenMiddleEmpty",
        "middleTextColor"
    ], requireAll = false
)
fun setThreePartText(
    textLabel: TextView,
    firstTextLabel: String,
    middleTextLabel: String?,
    endTextLabel: String?,
    textLabelWhenMiddleEmpty: String?,
    @ColorInt middleTextColor: Int?
) {
    // A null or empty middle part shows only textLabelWhenMiddleEmpty, or "" when that is null.
    if (middleTextLabel.isNullOrEmpty()) {
        textLabel.text = textLabelWhenMiddleEmpty.orEmpty()
    } else {
        val labelBoldEnd = "$firstTextLabel $middleTextLabel ${endTextLabel.orEmpty()}"

        val labelWithBoldEnd = try {
            // For "Pay", "10" and "now" the text is "Pay 10 now", and init 3 with end 3 + 1 + 2 =
            // 6 marks " 10"; middleTextColor, if given, is applied along with the bold font.
            labelBoldEnd.applyFontSpan(
                init = firstTextLabel.length,
                end = firstTextLabel.length + (1 + middleTextLabel.length),
                font = getFont(textLabel.context, br.com.dalderia.R.font.bold),
                textColor = middleTextColor
            )
        } catch (ex: Exception) {
            textLabelWhenMiddleEmpty.orEmpty()
        }

        textLabel.text = labelWithBoldEnd
    }
}

@BindingAdapter(value = ["textLabelBold", "textLabelNormal"], requireAll = false)
fun setBoldLabelAndNormal(
    textLabel: TextView,
    boldLabel: String?,
    normalLabel: String?
) {
    // Example: bold "Name" with a null normal label gives "Name -", with offsets 0 to 4 marking
    // "Name"; a null bold label leaves the text unchanged.
    boldLabel?.let { bold ->
        val normal = if (normalLabel.isNullOrEmpty()) "-" else normalLabel

        val labelComplete = "$bold $normal"

        val labelWithBoldEnd = labelComplete.applyFontSpan(
            init = 0,
            end = bold.length,
            font = getFont(textLabel.context, br.com.dalderia.R.font.bold),
            textColor = null
        )

        textLabel.text = labelWithBoldEnd
    }
}

@BindingAdapter(value = ["showTextWithScaleAnimation"])
fun showWithScaleAnimation(view: View, isShow: Boolean) {
    if (isShow) {
        // False uses GONE rather than INVISIBLE, so the hidden view takes no space.
        view.visibility = View.VISIBLE
        view.animateScaleIn().start()
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter(
    value = [
        "singularOrPluralValue",
        "singularText",
        "pluralText"
    ], requireAll = false
)
fun setSingularOrPlural(
    textLabel: TextView,
    singularOrPluralValue: String?,
    singularText: String?,
    pluralText: String?
) {
    // Counts above 1 take pluralText, while 1, 0 and negative counts take singularText; a null
    // value, or one that is not an integer, clears the text to "".
    val selectedText = when (val count = singularOrPluralValue?.toIntOrNull()) {
        null -> ""
        else -> if (count > 1) pluralText else singularText
    }
    textLabel.text = selectedText
}

@BindingAdapter(
    value = [
        "textFormat",
        "textFormatValueOne",
        "textFormatValueTwo"
    ], requireAll = false
)
fun setFormattedText(
    textLabel: TextView,
    format: String?,
    textOne: String?,
    textTwo: String?
) {
    // A null format leaves the current text as it is.
    format?.let {
        // textOne fills the first placeholder, or "-" if it is null or empty. textTwo fills the
        // second placeholder the same way.
        textLabel.text = it.format(
            textOne.takeUnless { text -> text.isNullOrEmpty() } ?: "-",
            textTwo.takeUnless { text -> text.isNullOrEmpty() } ?: "-")
    }
}

@BindingAdapter("textHtml")
fun setHtmlText(textHtml: TextView, value: String?) {
    // A null value leaves the current text unchanged.
    value?.let { textHtml.setHtmlText(it) }
}

@BindingAdapter(value = ["textIfNotNull"])
fun setTextIfNotNull(view: TextView, labelValue: String?) {
    // Null or empty input shows "-" instead of a blank label.
    view.text = labelValue.takeUnless { it.isNullOrEmpty() }.orEmpty().ifEmpty { "-" }
}

@BindingAdapter(value = ["textWithScaleAnimation"])
fun setTextWithScaleAnimation(view: TextView, newText: String?) {
    // Blank text is shown at once with the scale reset to 1; any other text is set only when the
    // scale-in animation starts.
    if (newText.isNullOrBlank()) {
        view.scaleX = 1f
        view.scaleY = 1f
        view.text = newText
    } else {
        view.animateScaleIn(startAction = {
            view.text = newText
        }).start()
    }
}

@BindingAdapter("textWithBullet", "gapWidth")
fun setBulletText(textView: TextView, textWithBullet: Boolean?, gapWidth: Float?) {
    if (textWithBullet == true) {
        // The bullet is applied to the text the view already holds at bind time and spans all of
        // it; gapWidth is truncated to whole pixels, and without it BulletSpan's default gap is
        // used.
        val text = textView.text.toString()
        val bullet = gapWidth
            ?.let { BulletSpan(it.toInt()) }
            ?: BulletSpan()

        val spannable = SpannableString(text)
        spannable.setSpan(bullet, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
    }
}
