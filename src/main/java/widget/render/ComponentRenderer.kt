/*
 * Turns a server-driven component into an Android View. render gets the RenderViewModel from the
 * root view's ViewModelStoreOwner and asks the subclass to build the view. It then applies
 * stylization and the context handler to that view using the subclass's component.
 */
package widget.render

import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.zup.beagle.android.components.utils.ComponentStylization
import br.com.zup.beagle.android.context.ContextComponentHandler
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.core.ServerDrivenComponent
import br.com.zup.beagle.android.view.viewmodel.RenderViewModel

abstract class ComponentRenderer<T : ServerDrivenComponent>(
    private val stylization: ComponentStylization<T> = ComponentStylization(),
    private val handler: ContextComponentHandler = ContextComponentHandler()
) {
    fun render(rootView: RootView): View {
        // ViewModelProvider returns the same RenderViewModel to every renderer that shares this
        // owner.
        val viewModel = ViewModelProvider(rootView.getViewModelStoreOwner()).get(RenderViewModel::class.java)
        return buildView(rootView).apply {
            stylization.apply(this, this@ComponentRenderer.component)
            this@ComponentRenderer.handler.handleComponent(this, viewModel, this@ComponentRenderer.component)
        }
    }

    abstract fun buildView(rootView: RootView): View

    abstract val component: T
}
