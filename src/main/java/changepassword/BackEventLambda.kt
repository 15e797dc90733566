/*
 * Asks the shared view model for Screen.Next as a one-shot screen event.
 */
package changepassword

class BackEventLambda(
    private val viewModel: ChangePasswordViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.screenEvents.pending(ChangePasswordViewModel.Screen.Next)
    }

}
