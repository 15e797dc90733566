/*
 * Builds one bottom navigation tab in code: an icon pinned to the top and a label pinned to the
 * bottom of a FrameLayout, plus a data-bound notification bubble inflated from a layout. setItems
 * fills the icon and label from a TabItem. setSelectedItem copies one selected state onto the
 * frame, both children and the bubble's enabled variable, so their color state lists switch
 * together. A click first runs clickListener and then marks this item selected; deselecting the
 * other items is left to whoever sets the listener.
 */
package ui.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ToggleBinding
import app.ui.util.dpToPx
import app.ui.util.getColorStateListCompat
import app.ui.util.getDimension2
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.navigation.CustomBottomNavigation

class BadgeBottomNavItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, builderViewComponents: Int = 0) :
    FrameLayout(context, null), View.OnClickListener {
    /**
     * Set from outside, and invoked before this view marks itself selected.
     */
    var clickListener: (() -> Unit)? = null

    lateinit var textView: TextView
    private lateinit var imageView: ImageView
    /**
     * Last value passed to setSelectedItem.
     */
    private var selected = false
    var binding: ToggleBinding? = null


    init {
        background = context.getDrawable(R.drawable.bg_bottom_navigation)
        isSelected = false

        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                context.dpToPx(24f),
                context.dpToPx(24f),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ).apply {
                setMargins(
                    0,
                    context.getDimension2(R.dimen.margin_8).toInt(),
                    0,
                    context.getDimension2(R.dimen.margin_4).toInt()
                )
            }
            // The tint follows the icon's selected state, which setSelectedItem toggles.
            imageTintList = context.getColorStateListCompat(R.color.bg_color_icon_bottom_navigation)
        }
        addView(imageView)

        textView = TextView(context).apply {
            setTextColor(context.getColorStateListCompat(R.color.bg_color_text_bottom_navigation))
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    context.getDimension2(R.dimen.margin_8).toInt()
                )
            }
        }
        addView(textView)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_notification_bubble, this, false
        )

        setOnClickListener(this)
    }

    /**
     * Runs the external listener first, so the listener sees this item still in its previous
     * selection state.
     */
    override fun onClick(v: View?) {
        clickListener?.invoke()
        setSelectedItem(true)
    }

    fun setItems(bottomMenu: CustomBottomNavigation.TabItem) {
        imageView.setImageResource(bottomMenu.iconRes)
        textView.text = bottomMenu.title
    }

    fun setSelectedItem(selectedItem: Boolean) {
        selected = selectedItem
        textView.isSelected = selected
        imageView.isSelected = selected
        isSelected = selected

        // The bubble's enabled variable tracks selection, and executePendingBindings applies it
        // now rather than on the next frame.
        binding?.apply {
            binding?.enabled = selectedItem
            binding?.executePendingBindings()
        }
    }
}
