/*
 * Beagle action that finishes the activity hosting the server-driven screen.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.ui.util.asAppCompatActivity

@RegisterAction
class FinishScreenAction : Action {
    override fun execute(rootView: RootView, origin: View) {
        // The ?. call skips the step when the context is not an AppCompatActivity.
        rootView.context.asAppCompatActivity()?.finish()
    }
}
