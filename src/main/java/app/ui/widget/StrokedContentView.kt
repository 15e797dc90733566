/*
 * A base view that keeps contentRect inside both its padding and its paint's stroke width. The
 * rect is recomputed whenever the size or the padding changes. A subclass that changes the stroke
 * width must call updateContentRect itself.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

abstract class StrokedContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val contentPaint: Paint = Paint().apply { isAntiAlias = true }
    val contentRect: RectF = RectF()

    fun updateContentRect() {

        // Insetting by the full stroke width keeps the stroke inside the view. For example, a view
        // 100 wide with padding 10 and stroke 4 gives left 14 and right 86.
        val left = paddingStart + contentPaint.strokeWidth
        val top = paddingTop + contentPaint.strokeWidth
        val right = width - paddingEnd - contentPaint.strokeWidth
        val bottom = height - paddingBottom - contentPaint.strokeWidth

        contentRect.set(left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateContentRect()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        updateContentRect()
    }
}
