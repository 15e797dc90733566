/*
 * Builds a tappable select row from XML attributes that shows either a hint line or a
 * value-and-subtitle group, depending on whether a title is set. The constructor reads the styled
 * attributes once, passes each through the setters and then recycles the array. Highlighting adds
 * a left icon and changes the stroke colour of the rounded background. Taps anywhere on the view
 * go to the single lambda stored by setClickListener.
 */
package br.com.dalderia.presentation.ui.custom.view.info

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.databinding.StatusHeaderBinding
import app.ui.util.dpToPx
import br.com.dalderia.R
import br.com.dalderia.presentation.beagle.designsystem.attr.Shape
import br.com.dalderia.presentation.beagle.designsystem.attr.ShapeType
import widget.BindingView

class CustomSelectItemView : BindingView<StatusHeaderBinding>, View.OnClickListener {
    /**
     * Stays null until setClickListener is called, so taps before that do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_container_select) {
        // The view registers itself as its own click listener, so onClick can pass each tap on to
        // the stored lambda.
        setOnClickListener(this)
        context.obtainStyledAttributes(attrs, R.styleable.CustomSelectItemView).run {
            getDrawable(3)?.let {
                setIcon(it)
            }
            // Missing strings become empty, so a row declared with no title starts out showing the
            // hint rather than the value group.
            setHint(getString(2) ?: "")
            setTitle(getString(5) ?: "")
            setSubtitle(getString(0) ?: "")
            getBoolean(1, true).also {
                isEnabled = it
                // When disabled, the view is dimmed to 0.4 as well as made non-clickable; the
                // default is enabled.
                alpha = if (it) 1.0f else 0.4f
            }
            setHighlighted(getBoolean(4, false))
            // Recycled once all reads are done; the array must not be read after this.
            recycle()
        }
    }
    
    override fun onClick(view: View?) {
        clickListener?.invoke()
    }

    fun setClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    override fun setHint(hint: String?) {
        with(binding) {
            titleText.text = hint
        }
    }

    override fun setIcon(icon: Drawable?) {
        with(binding) {
            rightIcon.setImageDrawable(icon)
        }
    }

    override fun setSubtitle(subTitle: String?) {
        with(binding) {
            subtitleText.text = subTitle
        }
    }

    override fun setTitle(title: String?) {
        with(binding) {
            valueText.text = title
            // A null or empty title shows titleText (the hint) and hides group, which holds
            // valueText. Any text reverses this, so setTitle("") after setTitle("A") switches the
            // row back to the hint.
            if (title.isNullOrEmpty()) {
                titleText.visibility = View.VISIBLE
                group.visibility = View.GONE
            } else {
                titleText.visibility = View.GONE
                group.visibility = View.VISIBLE
            }
        }
    }

    fun setHighlighted(isToHighlight: Boolean) {
        with(binding) {
            // Each call rebuilds the whole background shape, so switching highlight on and off
            // replaces the stroke rather than stacking it.
            leftIcon.visibility = if (isToHighlight) View.VISIBLE else View.GONE
            background = shapeBackground(
                Shape(
                    shapeType = ShapeType.RECTANGLE_8,
                    strokeColor = context.getString(
                        if (isToHighlight) R.color.orange else R.color.lightGrey
                    ),
                    strokeWidth = context.dpToPx(1.5f)
                )
            )
        }
    }
}
