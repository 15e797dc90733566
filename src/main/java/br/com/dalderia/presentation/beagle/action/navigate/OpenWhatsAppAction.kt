/*
 * Beagle action that opens a WhatsApp URL from the payload and falls back to an error dialog.
 */
package br.com.dalderia.presentation.beagle.action.navigate

import android.view.View
import br.com.dalderia.R
import br.com.zup.beagle.android.action.Action
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.annotation.RegisterAction
import app.ui.util.asAppCompatActivity
import app.ui.util.openWhatsappUrl
import app.ui.util.showDescriptionDialog

@RegisterAction
class OpenWhatsAppAction(
    private val url: String
) : Action {
    override fun execute(rootView: RootView, origin: View) {
        // An AppCompatActivity is needed both to open the URL and to show the dialog, so the
        // action returns early without one.
        val activity = rootView.context.asAppCompatActivity() ?: return
        // When openWhatsappUrl invokes this trailing lambda, the open_whatsapp_error string is
        // shown in a description dialog.
        activity.openWhatsappUrl(url) {
            activity.showDescriptionDialog(
                activity.getString(R.string.open_whatsapp_error)
            )
        }
    }
}
