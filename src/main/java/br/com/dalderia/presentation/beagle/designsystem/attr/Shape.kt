/*
 * Builds drawable backgrounds from a shape description with an optional hex fill, stroke and
 * per-corner radii. background starts from the ShapeType-derived outline and radius, then applies
 * the colour, stroke and custom corners. rippleBackground wraps that same result in a
 * RippleDrawable.
 */
package br.com.dalderia.presentation.beagle.designsystem.attr

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

import br.com.dalderia.R

import app.util2.AppUtils2.parseHexColor

import app.ui.util.dpToPx
import app.ui.util.getColorStateListOrNull
import app.ui.util.getDimension

data class Shape(
    val shapeType: ShapeType,
    val color: String? = null,
    val strokeColor: String? = null,
    val strokeWidth: Int? = null,
    val cornerRadiusValues: List<Float>? = null
) {
    /**
     * Only the three sized rectangles read a corner dimension; RECTANGLE and CIRCLE get 0f.
     */
    private fun verifyCornerRadius(context: Context): Float {
        return when (shapeType) {
            ShapeType.RECTANGLE_8 -> context.getDimension(R.dimen.shape_corner_8)
            ShapeType.RECTANGLE_16 -> context.getDimension(R.dimen.shape_corner_16)
            ShapeType.RECTANGLE_30 -> context.getDimension(R.dimen.shape_corner_30)
            else -> 0f
        }
    }

    /**
     * CIRCLE becomes OVAL, and every other type, including the sized rectangles, draws a
     * RECTANGLE.
     */
    private fun verifyShapeType(): Int {
        return when (shapeType) {
            ShapeType.CIRCLE -> GradientDrawable.OVAL
            else -> GradientDrawable.RECTANGLE
        }
    }

    fun background(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            shape = verifyShapeType()
            // Must precede the cornerRadii assignment: GradientDrawable's setCornerRadius clears
            // any radii array, and the per-corner array set later takes priority.
            cornerRadius = verifyCornerRadius(context)

            // When color is null no fill is set, so the interior stays transparent.
            this@Shape.color?.let {
                setColor(it.parseHexColor())
            }

            // A stroke is drawn only when strokeColor is set, so strokeWidth alone does nothing.
            // The width is used as pixels without dp conversion; otherwise R.dimen.divider is
            // truncated to Int.
            this@Shape.strokeColor?.let {
                setStroke(
                    this@Shape.strokeWidth ?: context.getDimension(R.dimen.divider).toInt(),
                    it.parseHexColor()
                )
            }

            // Values are dp, converted to pixels and applied in the order top-left, top-right,
            // bottom-right, bottom-left. Missing entries become 0 and extras are ignored, e.g. [8,
            // 8] rounds only the top corners.
            this@Shape.cornerRadiusValues?.let { values ->
                val radius = values.map { value -> context.dpToPx(value).toFloat() }
                // Each corner gets the same x and y radius
                cornerRadii = floatArrayOf(
                    radius.getOrNull(0) ?: 0f,
                    radius.getOrNull(0) ?: 0f,
                    radius.getOrNull(1) ?: 0f,
                    radius.getOrNull(1) ?: 0f,
                    radius.getOrNull(2) ?: 0f,
                    radius.getOrNull(2) ?: 0f,
                    radius.getOrNull(3) ?: 0f,
                    radius.getOrNull(3) ?: 0f
                )
            }
        }
    }

    /**
     * Returns null when R.color.bg_ripple_color_state cannot be resolved. With a null mask, the
     * ripple is clipped to the shape produced by background.
     */
    fun rippleBackground(context: Context): RippleDrawable? {
        val color: ColorStateList =
            context.getColorStateListOrNull(R.color.bg_ripple_color_state) ?: return null
        return RippleDrawable(
            color,
            background(context),
            null
        )
    }
}
