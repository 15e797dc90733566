/*
 * Turns each Effect into a call on the RegisterActivity. ShowErrorDialog shows a dialog with its
 * message, DismissKeyboard hides the keyboard, and HideLoading shows the soft keyboard.
 */
package app.onboarding

import app.ui.util.hideKeyboard
import app.ui.util.showErrorDialog
import app.ui.util.showSoftKeyboard
import br.com.dalderia.presentation.register.RegisterActivity

class ViewEventHandler(private val activity: RegisterActivity) :
    (RegisterViewModel.Effect) -> Unit {
    override fun invoke(effect: RegisterViewModel.Effect) {

        when (effect) {
            RegisterViewModel.Effect.HideLoading -> {
                activity.showSoftKeyboard()
            }
            is RegisterViewModel.Effect.ShowErrorDialog -> {
                activity.showErrorDialog(effect.message)
            }
            is RegisterViewModel.Effect.DismissKeyboard -> {
                activity.hideKeyboard()
            }
        }
    }
}
