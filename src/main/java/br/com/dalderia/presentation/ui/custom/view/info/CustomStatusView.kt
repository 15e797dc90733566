/*
 * Shows a status card whose border, action icon, subtitle and enabled/alpha state follow a
 * SlotStatus, starting from a title, subtitle, icons and an enabled flag read from XML. Every
 * border is redrawn through applyBorder, which uses a light grey stroke of the given width. Each
 * setStatus branch changes only the properties it names. Anything else keeps its earlier value:
 * the green label colour set by DONE, or the 0.4 alpha set by UNAVAILABLE, remains until another
 * call overwrites it.
 */
package br.com.dalderia.presentation.ui.custom.view.info

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.CardItemBinding2
import app.ui.util.dpToPx
import app.ui.util.getColor
import app.ui.util.getDrawable
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.Shape
import br.com.dalderia.presentation.beagle.designsystem.attr.ShapeType
import widget.BindingView
import widget.SlotStatus

class CustomStatusView : BindingView<CardItemBinding2> {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_custom_status) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomStatusView).run {
            setTitle(getString(4))
            setSubtitle(getString(3))
            getDrawable(1)?.let {
                setIcon(it)
            }
            getDrawable(0)?.let {
                setIconActionImage(it)
            }
            // When the enabled flag is false (the default is true), the card takes the same look
            // as UNAVAILABLE. Because this runs after the action icon is read, it also clears any
            // action icon that was set in XML.
            if (getBoolean(2, true).not()) {
                applyBorder(1.0f)
                setIconActionImage(null)
                isEnabled = false
                alpha = 0.4f
            }

            recycle()
        }
    }

    override fun setIcon(icon: Drawable?) {
        with(binding) {
            setRightIcon(icon)
        }
    }

    fun setIconActionImage(drawableResId: Drawable?) {
        with(binding) {
            setLeftIcon(drawableResId)
        }
    }

    /**
     * Enabled and alpha always change together here, using the same 1.0 and 0.4 values as
     * setStatus.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            this.isEnabled = true
            alpha = 1.0f
        } else {
            this.isEnabled = false
            alpha = 0.4f
        }
    }

    fun setOnRootClickListener(onClick: (View) -> Unit) {
        // The lambda receives the clicked view, which is this card.
        setOnClickListener { onClick(it) }
    }

    fun setStatus(status: SlotStatus?) {
        when (status) {
            // DONE uses a thin border, a green primaryLabel, a fixed done subtitle and a check
            // icon. It disables the card but leaves alpha unchanged, so a done card is not dimmed
            // by this branch.
            SlotStatus.DONE -> {
                applyBorder(1.0f)
                binding.primaryLabel.setTextColor(ContextCompat.getColor(context, R.color.green))
                setSubtitle(
                    subTitle = context.getString(R.string.freight_contract_done)
                )
                setIconActionImage(
                    drawableResId = getDrawable(context, R.drawable.ic_green_circle_check)
                )
                isEnabled = false
            }
            SlotStatus.AVAILABLE -> {
                // AVAILABLE is the only state with a 2dp border. Together with the arrow icon and
                // full opacity, this marks the card as selectable.
                applyBorder(2.0f)
                setIconActionImage(
                    drawableResId = getDrawable(context, R.drawable.ic_small_arrow_right)
                )
                isEnabled = true
                alpha = 1.0f
            }
            SlotStatus.UNAVAILABLE -> {
                applyBorder(1.0f)
                setIconActionImage(null)
                isEnabled = false
                alpha = 0.4f
            }
            // A missing status leaves the view unchanged
            else -> Unit
        }
    }

    override fun setSubtitle(subTitle: String?) {
        with(binding) {
            setSubtitle(subTitle ?: "")
        }
    }

    override fun setTitle(title: String?) {
        with(binding) {
            setTitle(title ?: "")
        }
    }

    fun applyBorder(strokeWidthDp: Float) {
        // The colour is resolved to an int and passed as hex text, so an opaque value such as
        // 0xFF112233 becomes "ff112233". The width is converted from dp to pixels.
        binding.container.background = shapeBackground(
            Shape(
                shapeType = ShapeType.RECTANGLE_8,
                strokeColor = Integer.toHexString(getColor(context, R.color.lightGrey)),
                strokeWidth = context.dpToPx(strokeWidthDp)
            )
        )
    }
}
