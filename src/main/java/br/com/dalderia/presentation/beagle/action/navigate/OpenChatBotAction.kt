/*
 * Beagle action that starts a help chat through ChatBotHelpLauncher from the hosting activity.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.chatbot.ChatBotHelpLauncher
import org.koin.core.KoinComponent
import app.ui.util.asAppCompatActivity
import app.ui.util.showErrorDialog

@RegisterAction
class OpenChatBotAction : Action, KoinComponent {
    override fun execute(rootView: RootView, origin: View) {
        val context = rootView.context
        // Without an AppCompatActivity there is nothing to launch from, so the action returns
        // early.
        val activity = context.asAppCompatActivity() ?: return
        // Whatever startChat passes to this lambda is shown with showErrorDialog.
        ChatBotHelpLauncher(activity).startChat {
            activity.showErrorDialog(it)
        }
    }
}
