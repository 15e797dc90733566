/*
 * When a save succeeds, it first posts TruckCreatedEvent on the bus and then emits CloseScreen, so
 * the screen finishes.
 */
package truck.add

import app.event.TruckCreatedEvent
import br.com.dalderia.domain.model.Truck

class OnTruckSaved internal constructor(private val viewModel: TruckAddViewModel) : Function1<Truck, Unit> {

    override fun invoke(truck: Truck) {
        viewModel.bus.post(TruckCreatedEvent(truck))
        viewModel.events.value = TruckAddViewModel.TruckAddEvent.CloseScreen
    }

}
