// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.view.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import br.com.zup.beagle.core.ServerDrivenComponent
import java.util.WeakHashMap

/**
 * What a root (activity or fragment) has rendered: each view and the component it came from.
 */
class RenderViewModel : ViewModel() {
    val components: MutableMap<View, ServerDrivenComponent> = WeakHashMap()
}
