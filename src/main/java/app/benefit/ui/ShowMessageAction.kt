/*
 * Shows a message as an error dialog on the fragment's main activity.
 */
package app.benefit.ui

import app.ui.util.showErrorDialog

internal class ShowMessageAction(
    private val fragment: BenefitFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.mainActivity.showErrorDialog(message)
    }
}
