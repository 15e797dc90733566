package app.userdata.presentation

class SetBirthDateErrorAction(private val viewModel: UserDataViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        // Replaces only birthDateTextError, keeping every other field of the current form.
        viewModel.userState.l(viewModel.currentUserState().copy(birthDateTextError = error))
    }
}
