/*
 * Carries a newly created Truck as the payload of an event.
 */
package app.event

import br.com.dalderia.domain.model.Truck

data class TruckCreatedEvent(val truck: Truck)
