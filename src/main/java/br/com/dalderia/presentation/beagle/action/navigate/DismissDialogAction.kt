/*
 * Beagle action that dismisses the fragment whose tag is given in the server payload.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.ui.util.asAppCompatActivity
import app.ui.util.dismissFragmentByTag

@RegisterAction
class DismissDialogAction(private val tag: String) : Action {

    override fun execute(rootView: RootView, origin: View) {
        // If the root view's context is not an AppCompatActivity, the ?. chain makes this a no-op.
        rootView.context.asAppCompatActivity()?.dismissFragmentByTag(tag)
    }
}
