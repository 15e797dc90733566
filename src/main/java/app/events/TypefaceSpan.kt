/*
 * Applies a typeface to span text for both drawing and measuring, and fakes any style the new
 * typeface lacks.
 */
package app.events

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {

	fun applyTypeface(p: Paint) {
		val oldStyle = p.typeface?.style ?: 0
		// These are the style bits the old paint has that the new typeface lacks: old BOLD_ITALIC
		// (3) with new NORMAL (0) gives 3, so both bold and italic are faked.
		val styleDiff = oldStyle and typeface.style.inv()
		if (styleDiff and Typeface.BOLD != 0) {
			p.isFakeBoldText = true
		}
		if (styleDiff and Typeface.ITALIC != 0) {
			p.textSkewX = -0.25f
		}

		p.typeface = typeface
	}

	override fun updateDrawState(drawState: TextPaint) {
		applyTypeface(drawState)
	}

	override fun updateMeasureState(paint: TextPaint) {
		applyTypeface(paint)
	}
}
