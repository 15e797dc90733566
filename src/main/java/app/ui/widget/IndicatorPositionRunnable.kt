/*
 * Moves the indicator's selected view to the x position of the child at the given index.
 */
package app.ui.widget

import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator

class IndicatorPositionRunnable(private val view: ViewPagerIndicator, private val position: Int) : Runnable {

    override fun run() {
        view.selectedView?.apply { x = view.getChildX(position, 0f) }
    }
}
