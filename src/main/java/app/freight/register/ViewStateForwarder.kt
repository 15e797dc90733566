/*
 * Pushes each trailer presentation it receives into the owning fragment's binding through
 * setDriverState.
 */
package app.freight.register

internal class ViewStateForwarder(private val owner: TrailerRegisterFragment) : Function1<TruckTrailerViewModel.TrailerPresentation, Unit> {

    override fun invoke(state: TruckTrailerViewModel.TrailerPresentation) {
        owner.binding.setDriverState(state)
    }
}
