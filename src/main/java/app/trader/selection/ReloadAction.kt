/*
 * A no-argument callback that reloads terminals through the view model.
 */
package app.trader.selection

class ReloadAction(
    private val viewModel: SelectTraderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadTerminals()
    }
}
