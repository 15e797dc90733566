/*
 * Callback that, when invoked, publishes the ShowHelp command on the view model's navigation
 * LiveData.
 */
package app.freight.ocr

internal class AfterDelayAction(
    private val viewModel: SyriRioRegisterViewModel
) : Function0<Unit> {

    override fun invoke() {
        val navigation = viewModel.navigation
        SyriRioRegisterViewModel.NavigationCommand.ShowHelp.let {
            navigation.setValue(it)
        }
    }
}
