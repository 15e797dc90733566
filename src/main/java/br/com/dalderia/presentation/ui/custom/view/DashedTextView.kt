/*
 * Draws a dashed, rounded-rectangle outline around centred text. The colour, stroke width, dash
 * length and gap length are read once from XML attributes when the view is built. onDraw lets the
 * text view draw its content first, then strokes the border on top of it. The border is inset by
 * the big_divider dimension and its corners have a radius of margin_8.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import br.com.dalderia.R
import app.util4.CoreUtils
import app.ui.util.dpToPx
import app.ui.util.getDimension2

class DashedTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {
    private val paint = Paint()
    private val rect = RectF()
    /**
     * Stays 0 when no AttributeSet is passed, since only the attribute branch of init sets the
     * dash and gap lengths.
     */
    private var dashLength = 0f
    private var gapLength = 0f

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        gravity = Gravity.CENTER

        attributeSet?.let { attrSet ->
            val styledAttrs = context.obtainStyledAttributes(attrSet, CoreUtils.DASHED_STROKE_STYLEABLE)

            // Styleable indices: 0 colour, 1 gap, 2 dash, 3 stroke width; the defaults are light
            // grey, big_divider, 10dp and 5dp.
            paint.color = styledAttrs.getColor(0, Color.LTGRAY)
            paint.strokeWidth = styledAttrs.getDimension(3, getDimension2(context, R.dimen.big_divider))
            dashLength = styledAttrs.getDimension(2, context.dpToPx(10f).toFloat())
            gapLength = styledAttrs.getDimension(1, context.dpToPx(5f).toFloat())

            styledAttrs.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The phase of dashLength / 2 starts the pattern halfway through a dash; with the 10dp
            // default, the outline begins 5dp into a dash.
            paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), dashLength / 2)

            val corner = getDimension2(context, R.dimen.margin_8)
            val border = getDimension2(context, R.dimen.big_divider)

            // A stroke is centred on its path, so insetting by big_divider keeps the default-width
            // stroke inside the view; a 200px-wide view with a 2px border gets a rect from 2 to
            // 198.
            rect.set(border, border, width - border, height - border)

            it.drawRoundRect(rect, corner, corner, paint)
        }
    }
}
