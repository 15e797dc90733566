/*
 * Draws a filled rounded rectangle behind an inflated icon-and-message layout, so the alert shows
 * as a coloured card. onSizeChanged keeps the rectangle matched to the view's bounds. onDraw
 * paints the rectangle before the children are drawn over it. The setters change only the paint
 * colour, the icon or the label, and each ignores null so a partial update leaves the rest as it
 * was.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBinding
import app.ui.util.getColor
import app.ui.util.getDimension2
import br.com.dalderia.R

class AlertWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Used as both the x and y radius of every corner.
     */
    private val cornerRadius: Float = getDimension2(context, R.dimen.margin_4)
    private val contentRect: RectF = RectF()
    private val backgroundPaint: Paint = Paint().apply { style = Paint.Style.FILL }

    val binding = DataBindingUtil.inflate<IconTextBinding>(LayoutInflater.from(context),
        R.layout.view_alert_window, this, true)

    init {
        // The colour is looked up but not applied; the paint keeps its default until setAlertBackgroundColor is called
        getColor(context, R.color.green)
        // A ViewGroup skips onDraw by default, so without this the rounded background would never
        // be painted.
        this.setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply { drawRoundRect(contentRect, cornerRadius, cornerRadius, backgroundPaint) }
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)

        // Spans the whole view from its own origin, with padding ignored, so the card fills the
        // bounds.
        this.contentRect.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun setAlertBackgroundColor(@ColorInt color: Int?) {
        color?.let { this.backgroundPaint.color = it}
    }

    fun setIcon(drawable: Drawable?) {
        drawable?.let{ this.binding.iconView.setImageDrawable(it) }
    }

    fun setMessage(message: String?) {
        message?.let { this.binding.labelView.text = it }
    }

}
