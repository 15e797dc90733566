// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.context

import android.view.View
import br.com.zup.beagle.android.view.viewmodel.RenderViewModel
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * Records which component each rendered view was built from, in the render view model of its
 * root.
 */
class ContextComponentHandler {
    fun handleComponent(view: View, viewModel: RenderViewModel, component: ServerDrivenComponent) {
        viewModel.components[view] = component
    }
}
