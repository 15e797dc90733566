/*
 * Shows the received string in the activity's error dialog.
 */
package app.main

import br.com.dalderia.presentation.main.MainActivity
import app.ui.util.showErrorDialog

class OpenLinkHandler(
    private val activity: MainActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.showErrorDialog(p1)
    }
}
