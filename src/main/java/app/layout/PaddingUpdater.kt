/*
 * Sets padding on one edge of a Yoga node: REAL values are converted from dp to pixels first,
 * PERCENT values are applied as percentages without conversion, and other unit types leave the
 * node as it was.
 */
package app.layout

import app.util2.AppUtils
import br.com.zup.beagle.widget.core.UnitType
import br.com.zup.beagle.widget.core.UnitValue
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode

internal class PaddingUpdater(private val node: YogaNode) : Function2<YogaEdge, UnitValue, Unit> {
    override fun invoke(edge: YogaEdge, unitValue: UnitValue) {
        when(unitValue.type) {
            UnitType.REAL -> {
                val padding = AppUtils.dpToPxDouble(unitValue.value)
                node.setPadding(edge, padding.toFloat())
            }
            UnitType.PERCENT -> node.setPaddingPercent(edge, unitValue.value.toFloat())
            else -> Unit
        }
    }
}
