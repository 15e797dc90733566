/*
 * Reacts to birth date input by running the view model's birth date validation and applying its
 * result through SetBirthDateErrorAction.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class BirthDateInputListener(private val activity: UserDataActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        val viewModel = activity.viewModel
        viewModel.applyValidation(viewModel.validateBirthDate(), SetBirthDateErrorAction(viewModel))
    }
}
