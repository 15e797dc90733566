/*
 * Wraps UserDataViewModel.loadUser as a no-argument function value.
 */
package app.userdata.presentation

class LoadUserDataLambda(private val viewModel: UserDataViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadUser()
    }
}
