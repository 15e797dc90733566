/*
 * Function object that, when invoked, posts ShowInvalidCpfError to the view model's navigation
 * events.
 */
package app.auth.password

internal class ShowInvalidCpfLambda(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.setValue(
                ForgotPasswordViewModel.NavigationEvent.ShowInvalidCpfError)
    }
}
