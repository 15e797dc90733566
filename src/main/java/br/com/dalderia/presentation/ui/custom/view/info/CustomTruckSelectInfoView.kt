/*
 * Renders a truck-selection card whose icon, two text lines, optional left icon, fill colour and
 * border colour come from XML attributes. The colours are kept in fields so that applyBackground
 * can rebuild the rounded shape whenever they or the enabled state change. setActive toggles
 * enabled, dims the card to 0.4 when inactive and redraws it, so the border appears only while the
 * view is enabled. In the constructor setActive runs before the colours are read, so that first
 * redraw has no colours until applyBackground runs again.
 */
package br.com.dalderia.presentation.ui.custom.view.info

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.databinding.CardItemBinding
import app.ui.util.dpToPx
import app.ui.util.getColor
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.Shape
import br.com.dalderia.presentation.beagle.designsystem.attr.ShapeType
import widget.BindingView

class CustomTruckSelectInfoView : BindingView<CardItemBinding> {
    /**
     * Fill colour int; null until read in the constructor, and null leaves the shape unfilled.
     */
    private var backgroundColor: Int? = null
    /**
     * Border colour int; null until read, and ignored while the view is disabled.
     */
    private var borderColor: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_truck_select_info) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomTruckSelectInfoView).run {
            getDrawable(2)?.let {
                setIcon(it)
            }
            setTitle(getString(6) ?: "")
            setSubtitle(getString(5) ?: "")
            // The left icon appears only when this flag is set; it defaults to false.
            if (getBoolean(3, false)) {
                binding.leftIcon.visibility = View.VISIBLE
            } else {
                binding.leftIcon.visibility = View.GONE
            }
            setActive(getBoolean(1, true))
            backgroundColor = getColor(
                0,
                getColor(context, R.color.veryLightGrey3)
            )
            applyBackground()
            borderColor = getColor(
                4,
                getColor(context, R.color.transparent)
            )
            applyBackground()
            recycle()
        }
    }

    override fun setIcon(icon: Drawable?) {
        with(binding) {
            rightIcon.setImageDrawable(icon)
        }
    }

    override fun setSubtitle(subTitle: String?) {
        with(binding) {
            // setSubtitle fills titleText and hides it for null, empty or whitespace-only text, so
            // " " hides the line.
            if (subTitle.isNullOrBlank()) {
                titleText.visibility = View.GONE
            } else {
                titleText.visibility = View.VISIBLE
                titleText.text = subTitle
            }
        }
    }

    override fun setTitle(title: String?) {
        with(binding) {
            // setTitle fills subtitleText. Null becomes empty text, but the line stays visible.
            subtitleText.text = title ?: ""
        }
    }

    fun applyBackground() {
        // While the view is disabled the stroke colour is null, so only the fill and width reach
        // the shape.
        val borderColorToApply: Int? = if (isEnabled) borderColor else null
        binding.card.background = shapeBackground(
            Shape(
                shapeType = ShapeType.RECTANGLE_8,
                color = backgroundColor?.let { Integer.toHexString(it) },
                strokeColor = borderColorToApply?.let { Integer.toHexString(it) },
                strokeWidth = context.dpToPx(1.5f)
            )
        )
    }

    fun setActive(isActive: Boolean) {
        // Both the view and the card are toggled, but only the card's alpha changes.
        isEnabled = isActive

        with(binding.card) {
            isEnabled = isActive
            alpha = if (isActive) 1.0f else 0.4f
        }
        applyBackground()
    }
}
