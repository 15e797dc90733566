/*
 * Beagle action that finishes the hosting activity and the activities below it in the task that
 * share its affinity.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.ui.util.asAppCompatActivity

@RegisterAction
class FinishAffinityAction : Action {
    override fun execute(rootView: RootView, origin: View) {
        // This does nothing when the context is not an AppCompatActivity.
        rootView.context.asAppCompatActivity()?.finishAffinity()
    }
}
