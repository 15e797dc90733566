/*
 * Beagle action that sets the hosting activity's status bar to light or non-light styling through
 * setLightStatusBar.
 */
package br.com.dalderia.presentation.beagle.action.utility

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import app.screen.TrackedScreen
import app.ui.util.asAppCompatActivity
import app.ui.util.setLightStatusBar

@TrackedScreen
class StatusBarThemeAction(
    private val light: Boolean,
) : Action {

    override fun execute(rootView: RootView, origin: View) {
        // Outside an AppCompatActivity, the light flag is ignored and nothing changes.
        val activity = rootView.getContext().asAppCompatActivity() ?: return
        activity.setLightStatusBar(light)
    }
}
