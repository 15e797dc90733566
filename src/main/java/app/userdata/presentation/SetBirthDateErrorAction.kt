/*
 * Publishes a copy of the current form state with the given message as birthDateTextError.
 */
package app.userdata.presentation

class SetBirthDateErrorAction(private val viewModel: UserDataViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.userState.setValue(viewModel.currentUserState().copy(birthDateTextError = error))
    }
}
