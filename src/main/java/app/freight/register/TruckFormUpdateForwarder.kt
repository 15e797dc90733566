/*
 * Pushes each truck tractor form it receives into the owning fragment's binding through setTruck.
 */
package app.freight.register

import br.com.dalderia.domain.model.freight.TruckTractorForm

internal class TruckFormUpdateForwarder(private val owner: TrailerRegisterFragment) : Function1<TruckTractorForm, Unit> {

    override fun invoke(it: TruckTractorForm) {
        owner.binding.setTruck(it)
    }
}
