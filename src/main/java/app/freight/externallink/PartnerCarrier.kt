/*
 * Serializable pair of a freight aggregator partner's info and a carrier name.
 */
package app.freight.externallink

import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import java.io.Serializable

class PartnerCarrier(
    val partnerInfo: FreightAggregatorPartnerInfo,
    val carrierName: String
): Serializable
