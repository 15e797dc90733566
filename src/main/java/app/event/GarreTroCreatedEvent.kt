/*
 * Carries a newly created GarreTro as the payload of an event.
 */
package app.event

import br.com.dalderia.domain.model.GarreTro

data class GarreTroCreatedEvent(val garreTro: GarreTro)
