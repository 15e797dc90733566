/*
 * Wraps a server-driven component in a ViewComponentRenderer, and a component that is not
 * ViewConvertable throws ClassCastException at the cast.
 */
package widget.render

import br.com.zup.beagle.android.widget.ViewConvertable
import br.com.zup.beagle.core.ServerDrivenComponent

class ComponentRendererFactory {
    fun createRenderer(component: ServerDrivenComponent): ComponentRenderer<*> {
        return ViewComponentRenderer(component as ViewConvertable)
    }
}
