/*
 * Publishes a copy of the current form with the message as nameTextError.
 */
package app.userdata.presentation

class SetNameErrorAction(private val viewModel: UserDataViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.userState.setValue(viewModel.currentUserState().copy(nameTextError = error))
    }
}
