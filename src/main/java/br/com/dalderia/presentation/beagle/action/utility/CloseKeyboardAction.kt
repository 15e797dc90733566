/*
 * Beagle action that hides the soft keyboard of the activity that hosts the screen.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import app.screen.TrackedScreen
import app.ui.util.asAppCompatActivity
import app.ui.util.hideKeyboard

@TrackedScreen
class CloseKeyboardAction : Action {
    override fun execute(rootView: RootView, origin: View) {
        // If the root view's context is not an AppCompatActivity, the action does nothing.
        val activity = rootView.getContext().asAppCompatActivity() ?: return
        activity.hideKeyboard()
    }
}
