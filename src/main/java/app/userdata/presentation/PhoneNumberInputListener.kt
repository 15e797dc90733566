/*
 * On phone input, validates the phone number held in the view model's current user state and
 * applies the result through SetPhoneNumberErrorAction, so the state must already be updated.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class PhoneNumberInputListener(private val activity: UserDataActivity) : (String) -> Unit {
    override fun invoke(input: String) {
        val viewModel = activity.viewModel
        viewModel.applyValidation(viewModel.phoneValidatorUseCase.validate(viewModel.currentUserState().phoneNumber), SetPhoneNumberErrorAction(viewModel))
    }
}
