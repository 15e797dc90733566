package app.freight.details

class ReloadFreightAction(private val screen: FreightDetailFragment) : () -> Unit {

    override fun invoke() {
        // Reloads through the shared view model, not this screen's viewModel.
        screen.sharedViewModel.loadFreight()
    }
}
