/*
 * Publishes a copy of the current form with the message as zipCodeTextError.
 */
package app.userdata.presentation

class SetZipCodeErrorAction(private val viewModel: UserDataViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.userState.setValue(viewModel.currentUserState().copy(zipCodeTextError = error))
    }
}
