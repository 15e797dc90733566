/*
 * Pairs a travel id with its Scheduling as the payload of an event.
 */
package app.event

import br.com.dalderia.domain.model.travel.Scheduling

data class PreSchedulingEvent(
    val travelId: String,
    val scheduling: Scheduling
)
