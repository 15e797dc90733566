/*
 * Maps a Display value onto the Yoga node and asks the view to lay out again so the change takes
 * effect.
 */
package app.layout

import android.view.View
import br.com.zup.beagle.core.Display
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaNode

internal class DisplayUpdater(private val node: YogaNode, private val view: View) : Function1<Display?, Unit> {
    override fun invoke(display: Display?) {
        val displayNew: YogaDisplay? = when (display) {
            Display.FLEX -> {
                YogaDisplay.FLEX
            }
            Display.NONE -> {
                YogaDisplay.NONE
            }
            else -> null
        }
        // A null or unmapped value falls back to FLEX, so the node is never hidden by a missing
        // value.
        node.display = displayNew ?: YogaDisplay.FLEX
        view.requestLayout()
    }
}
