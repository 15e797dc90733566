// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.utils

import android.view.View
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.widget.Widget
import ui.binding.toAndroidId

/**
 * Gives a built view what its component says about it beyond its own buildView: a widget's id
 * becomes the view's id ("42" gives 42, other text its hash), so actions and tests can find it.
 */
class ComponentStylization<T : ServerDrivenComponent> {
    fun apply(view: View, component: T) {
        (component as? Widget)?.id?.takeIf { it.isNotEmpty() }?.let { view.id = it.toAndroidId() }
    }
}
