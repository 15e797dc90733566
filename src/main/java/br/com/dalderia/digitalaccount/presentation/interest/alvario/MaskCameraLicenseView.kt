/*
 * Camera overlay view that outlines the license capture area as a green stroked rounded rectangle
 * over contentRect. Its corner radius and stroke width come from dimension resources unless the
 * layout overrides them.
 */
package br.com.dalderia.digitalaccount.presentation.interest.alvario

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import br.com.dalderia.R
import app.ui.util.getColorCompat
import app.ui.util.getDimension
import app.ui.widget.StrokedContentView

class MaskCameraLicenseView constructor(
    context: Context,
    attrs: AttributeSet?
) : StrokedContentView(context, attrs) {

    private var cornerRadius = context.getDimension(R.dimen.shape_corner_8)
    private var strokeWidth = context.getDimension(R.dimen.margin_4)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * configurePaints runs once with the default dimensions and again after the XML attributes are
     * read, so the paints use any overridden stroke width.
     */
    init {
        configurePaints()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MaskCameraLicenseView)
            // Indexes 0 and 1 follow the attribute order in the MaskCameraLicenseView styleable; a
            // missing attribute keeps the default.
            cornerRadius = typedArray.getDimension(0, cornerRadius)
            strokeWidth = typedArray.getDimension(1, strokeWidth)
            typedArray.recycle()
        }
        configurePaints()
    }

    private fun configurePaints() {
        contentPaint.color = context.getColorCompat(R.color.green)
        contentPaint.style = Paint.Style.STROKE
        contentPaint.strokeWidth = strokeWidth
        overlayPaint.style = Paint.Style.STROKE
        overlayPaint.color = context.getColorCompat(R.color.white)
        overlayPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, contentPaint)
    }

}
