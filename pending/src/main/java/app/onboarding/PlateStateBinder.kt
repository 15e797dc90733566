package app.onboarding

import onboarding.TruckPlateViewModel

class PlateStateBinder(private val owner: PlateFragment)
    : (TruckPlateViewModel.TruckPlateState?) -> Unit {

    override fun invoke(state: TruckPlateViewModel.TruckPlateState?) {
        val binding = owner.binding
        // A null state is passed to the binding unchanged.
        binding.setState(state)
    }
}
