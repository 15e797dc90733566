// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.action

import android.view.View
import br.com.zup.beagle.android.widget.RootView

/**
 * Something the server asks the app to do, run when an event (a click, a result) happens on
 * origin.
 */
interface Action {
    fun execute(rootView: RootView, origin: View)
}
