// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.widget

import android.view.View
import br.com.zup.beagle.core.ServerDrivenComponent

interface ViewConvertable : ServerDrivenComponent {
    fun buildView(rootView: RootView): View
}
