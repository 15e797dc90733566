/*
 * On name input, validates the name held in the view model's current user state, so that state
 * must already contain the new name when this runs.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class NameInputListener(private val activity: UserDataActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        val viewModel = activity.viewModel
        viewModel.applyValidation(viewModel.nameValidatorUseCase.validate(viewModel.currentUserState().name), SetNameErrorAction(viewModel))
    }
}
