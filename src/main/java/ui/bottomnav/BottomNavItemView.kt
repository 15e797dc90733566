/*
 * Builds a plain bottom navigation tab in code: a white strip of bottom_nav_height along the
 * bottom, an icon at the top and a label at the bottom, all stacked in a FrameLayout. Clicks on
 * the frame and clicks on the icon both run clickListener. Unlike the badge variant, this view
 * never changes its own selected state, so any highlighting is up to the listener's owner.
 * setItems fills the icon and label from a TabItem.
 */
package ui.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.util.getColorStateListCompat
import app.ui.util.getDimension2
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.navigation.CustomBottomNavigation

class BottomNavItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, builderViewComponents: Int = 0) : FrameLayout(context, null),
    View.OnClickListener {
    var clickListener: (() -> Unit)? = null

    companion object {
        const val ITEM_TYPE = 0
    }

    lateinit var textView: TextView
    lateinit var imageView: ImageView

    init {
        isSelected = false

        // Added first so that the icon and label, added later, draw over it.
        val bubble = View(context).apply {
            setBackground(context.getDrawable(R.color.white))
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.getDimension2(R.dimen.bottom_nav_height).toInt(),
                Gravity.BOTTOM
            )
        }
        addView(bubble)

        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    context.getDimension2(R.dimen.bottom_nav_margin).toInt()
                )
            }
            // The icon gets its own listener because a clickable child consumes taps before the
            // frame's onClick would see them.
            setOnClickListener {
                clickListener?.invoke()
            }
        }
        addView(imageView)

        textView = TextView(context).apply {
            setTextColor(context.getColorStateListCompat(R.color.bg_color_text_bottom_navigation))
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            ).apply {
                setMargins(
                    0,
                    context.getDimension2(R.dimen.margin_4).toInt(),
                    0,
                    context.getDimension2(R.dimen.margin_8).toInt()
                )
            }
        }
        addView(textView)

        setOnClickListener(this)
    }

    /**
     * Handles taps on the frame outside the icon.
     */
    override fun onClick(v: View?) {
        clickListener?.invoke()
    }

    fun setItems(bottomMenu: CustomBottomNavigation.TabItem) {
        imageView.setImageResource(bottomMenu.iconRes)
        textView.text = bottomMenu.title
    }
}
