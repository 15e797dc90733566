// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.components.layout

import android.view.View
import br.com.zup.beagle.android.exception.BeagleException
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.ViewConvertable
import br.com.zup.beagle.core.ServerDrivenComponent
import widget.render.ComponentRendererFactory

/**
 * The view of a component; every component the server may send draws itself, through the app's
 * renderer copies (widget.render), which also give the view its widget id.
 */
internal fun ServerDrivenComponent.toView(rootView: RootView): View =
    if (this is ViewConvertable) ComponentRendererFactory().createRenderer(this).render(rootView)
    else throw BeagleException("${javaClass.simpleName} cannot be shown: it builds no view")
