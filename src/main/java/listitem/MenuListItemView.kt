/*
 * Fills the base row's abstract views from the list header binding and adds setters for an end
 * icon and a count bubble. All of these act directly on the bound views.
 */
package listitem

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import app.databinding.ListHeaderBinding
import app.ui.util.applyFontType
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType

/**
 * A menu row with an end icon (the arrow) and a count bubble, which shows only while it has a
 * count.
 */
class MenuListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseMenuListItemView<ListHeaderBinding>(context, attrs, R.layout.view_menu_list_item) {

    override val divider: View
        get() = binding.divider

    override val iconStart: ImageView
        get() = binding.ivIconStart

    override val text: TextView
        get() = binding.tvText

    fun setIconEnd(@DrawableRes id: Int) = binding.ivIconEnd.setImageResource(id)

    /**
     * Tints the end icon with one color for every view state.
     */
    fun setIconEndColor(color: Int) = ImageViewCompat.setImageTintList(binding.ivIconEnd, ColorStateList.valueOf(color))

    fun setBubbleCount(count: String?) {
        binding.headerBar.setTitle(count)
        // Runs the bubble's pending bindings at once, so the new count shows right away rather
        // than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * The bubble's color goes through headerBar's setCount, and its text color, below, goes
     * through setPosition.
     */
    fun setBubbleColor(color: Int) = binding.headerBar.setCount(color)

    fun setBubbleTextColor(color: Int) = binding.headerBar.setPosition(color)

    fun setBubbleTextFont(fontType: FontType) = binding.headerBar.titleView.applyFontType(fontType)
}
