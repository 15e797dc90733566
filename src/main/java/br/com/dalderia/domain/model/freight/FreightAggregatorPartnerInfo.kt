/*
 * Describes a partner by display name, package name, image URL and deep link, and builds analytics
 * parameters.
 */
package br.com.dalderia.domain.model.freight

import app.analytics.EventParam
import java.io.Serializable

data class FreightAggregatorPartnerInfo(
    val displayName: String,
    val packageName: String,
    val imageUrl: String,
    val deepLink: String,
) : Serializable {

    /**
     * Pairs the caller's carrier name with this partner's display name.
     */
    fun analyticsMap(carrierName: String): Map<EventParam, String> = mapOf(
        EventParam.CARRIER_NAME to carrierName,
        EventParam.PARTNER to displayName,
    )
}
