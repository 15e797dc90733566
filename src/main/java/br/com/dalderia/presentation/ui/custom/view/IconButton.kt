/*
 * A compound button inflated from EmptyStateBinding: actionButton provides the background and
 * takes clicks, messageView shows the text and iconView the image. init applies the XML attributes
 * through the public setters. setStartIcon and setEndIcon rewire the constraints so the icon sits
 * before or after the text as a packed horizontal chain, centred vertically. Subclasses may
 * override both icon setters.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import br.com.dalderia.R
import app.util4.CoreUtils
import app.databinding.EmptyStateBinding
import app.ui.util.getColor
import app.ui.util.getColorStateList
import app.ui.util.getDimension2

open class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Property initializers run before the init block below, so the binding is already inflated
     * and attached when the attributes are applied.
     */
    val binding = EmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, CoreUtils.BUTTON_ICON_STYLEABLE)
            // Styleable indices: 5 text, 6 text colour, 2 background, 0 tint, 4 start icon, 3 end
            // icon, 1 icon colour resource.
            setText(ta.getString(5).orEmpty())
            setButtonTextColor(ta.getColor(6, getColor(context, R.color.white)))
            ta.getDrawable(2)?.run { setButtonBackground(this) }
            setBackgroundTintColor(ta.getColor(0, Color.TRANSPARENT))
            ta.getDrawable(4)?.run { setStartIcon(this) }
            // Both icons share one iconView, so when both attributes are set, the end icon is
            // applied last and wins.
            ta.getDrawable(3)?.run { setEndIcon(this) }
            // setIconColor expects a colour resource ID, not a colour int, which is why
            // getResourceId is read here.
            setIconColor(ta.getResourceId(1, R.color.white))
            ta.recycle()
        }
    }

    private fun setBackgroundTintColor(color: Int) {
        // Transparent acts as "not set", so a tint of exactly transparent is never applied and the
        // existing tint stays.
        if (color != Color.TRANSPARENT) {
            binding.actionButton.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Returns fresh params centred vertically in the parent with margin_4 on both sides; callers
     * add the horizontal constraints.
     */
    fun createDefaultLayoutParams() = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        topToTop = ConstraintSet.PARENT_ID
        bottomToBottom = ConstraintSet.PARENT_ID

        setMargins(getDimension2(context, R.dimen.margin_4).toInt(), 0, getDimension2(context, R.dimen.margin_4).toInt(), 0)
    }

    fun setButtonBackground(drawable: Drawable) {
        binding.actionButton.background = drawable
    }

    fun setButtonTextColor(color: Int) {
        binding.messageView.setTextColor(color)
    }

    /**
     * Chains parent start, message, icon, parent end; the packed style sits on messageView because
     * it heads this chain. The later marginStart overrides the margin_4 start margin with
     * margin_16.
     */
    open fun setEndIcon(drawable: Drawable) {
        binding.iconView.setImageDrawable(drawable)

        binding.iconView.layoutParams = createDefaultLayoutParams().apply {
            startToEnd = binding.messageView.id
            endToEnd = ConstraintSet.PARENT_ID
        }

        binding.messageView.layoutParams = createDefaultLayoutParams().apply {
            startToStart = ConstraintSet.PARENT_ID
            endToStart = binding.iconView.id
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            marginStart = getDimension2(context, R.dimen.margin_16).toInt()
        }
    }

    fun setIconColor(color: Int) {
        binding.iconView.imageTintList = getColorStateList(context, color)
    }

    /**
     * GONE makes the icon take no space in the chain, unlike INVISIBLE.
     */
    fun setIconVisibility(visibility: Boolean) {
        binding.iconView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Click listeners go to actionButton; the layout itself never gets one through this method.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.actionButton.setOnClickListener(listener)
    }

    /**
     * Here iconView heads the chain, so it carries the packed style.
     */
    open fun setStartIcon(drawable: Drawable) {
        binding.iconView.setImageDrawable(drawable)

        binding.iconView.layoutParams = createDefaultLayoutParams().apply {
            startToStart = ConstraintSet.PARENT_ID
            endToStart = binding.messageView.id
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
        }

        binding.messageView.layoutParams = createDefaultLayoutParams().apply {
            startToEnd = binding.iconView.id
            endToEnd = ConstraintSet.PARENT_ID
        }
    }

    fun setText(text: String) {
        binding.messageView.text = text
    }

    /**
     * Toggles the three children only; the layout itself keeps its own visibility.
     */
    fun setViewVisibility(visibility: Boolean) {
        binding.actionButton.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.iconView.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.messageView.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
