/*
 * Renderer whose view comes straight from the component's own buildView, while the base class adds
 * stylization and context handling.
 */
package widget.render

import android.view.View
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.ViewConvertable

class ViewComponentRenderer(
    override val component: ViewConvertable
) : ComponentRenderer<ViewConvertable>() {
    override fun buildView(rootView: RootView): View {
        return component.buildView(rootView)
    }
}
