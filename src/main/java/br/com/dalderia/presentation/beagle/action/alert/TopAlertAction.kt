/*
 * Beagle action that shows a top alert dialog on the hosting AppCompatActivity, with the given
 * text, colors, icon and auto-dismiss time.
 */
package br.com.dalderia.presentation.beagle.action.alert

import android.view.View
import app.screen.TrackedScreen
import br.com.dalderia.presentation.ui.dialog.TopAlertDialogFragment
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import app.util2.AppUtils2
import app.beagle2.BeagleDependencies
import app.ui.util.asAppCompatActivity
import org.koin.core.KoinComponent

@TrackedScreen
class TopAlertAction(
    private val description: String,
    private val textColor: String,
    private val backgroundColor: String,
    private val iconId: String,
    private val dismissTimeMillis: Long,
) : Action, KoinComponent {

    override fun execute(rootView: RootView, origin: View) {
        rootView.context.asAppCompatActivity()?.let { appCompatActivity ->
            val beagleDependencies = getKoin().rootScope.get<BeagleDependencies>()
            // A missing style resolver, or an iconId it can't map, ends execute without showing
            // anything.
            val iconRes = beagleDependencies.styleResolver?.image(iconId) ?: return
            // Both colors go through parseHexColor, so they must be hex strings that it accepts.
            TopAlertDialogFragment()
                .setBackgroundColor(AppUtils2.parseHexColor(backgroundColor))
                .setTextColor(AppUtils2.parseHexColor(textColor))
                .setIcon(iconRes)
                .setDismissTime(dismissTimeMillis)
                .setDescription(description)
                .show(appCompatActivity.supportFragmentManager)
        }
    }
}
