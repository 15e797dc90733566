/*
 * Forwards each truck plate presentation, including null, to the fragment binding's setState.
 */
package app.onboarding

import onboarding.TruckPlateViewModel

class PlateStateBinder(private val owner: PlateFragment)
    : (TruckPlateViewModel.TruckPlatePresentation?) -> Unit {

    override fun invoke(state: TruckPlateViewModel.TruckPlatePresentation?) {
        val binding = owner.binding
        binding.setState(state)
    }
}
