// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.layout

import android.view.View
import br.com.zup.beagle.android.exception.BeagleException
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.ViewConvertable
import br.com.zup.beagle.core.ServerDrivenComponent

/**
 * The view of a component; every component the server may send draws itself.
 */
internal fun ServerDrivenComponent.toView(rootView: RootView): View =
    (this as? ViewConvertable)?.buildView(rootView)
        ?: throw BeagleException("${javaClass.simpleName} cannot be shown: it builds no view")
