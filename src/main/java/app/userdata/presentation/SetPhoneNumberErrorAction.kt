/*
 * Publishes a copy of the current form with the message as phoneNumberTextError.
 */
package app.userdata.presentation

class SetPhoneNumberErrorAction(private val viewModel: UserDataViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.userState.setValue(viewModel.currentUserState().copy(phoneNumberTextError = error))
    }
}
