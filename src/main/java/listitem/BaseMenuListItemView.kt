package listitem

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.util.applyFontType
import app.ui.util.getDimension2
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType
import br.com.dalderia.presentation.beagle.designsystem.dimension.TextSize

/**
 * A menu row built from [layoutId]: its subclass names the row's divider, start icon and text, and
 * this class styles them (BaseMenuListItemWidget applies the server's text, divider and icon).
 */
abstract class BaseMenuListItemView<B : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet?,
    @LayoutRes layoutId: Int
) : FrameLayout(context, attrs) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)

    abstract val divider: View

    abstract val iconStart: ImageView

    abstract val text: TextView

    fun setText(value: String?) {
        text.text = value
    }

    fun setTextColor(color: Int) = text.setTextColor(color)

    fun setTextFont(fontType: FontType) = text.applyFontType(fontType)

    fun setTextSize(textSize: TextSize) =
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimension2(textSize.dimenId))

    fun setDividerColor(color: Int) = divider.setBackgroundColor(color)

    /** A null id leaves the icon as it is. */
    fun setIconStart(@DrawableRes id: Int?) = id?.let { iconStart.setImageResource(it) }

    fun setIconDrawableStart(drawable: Drawable?) = iconStart.setImageDrawable(drawable)

    fun setIconStartColor(color: Int) = ImageViewCompat.setImageTintList(iconStart, ColorStateList.valueOf(color))
}
