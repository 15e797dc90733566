/*
 * Models one truck driver's travel, either a scheduling or a shipping order, and derives display
 * values from it: masked CPF, money text, first name and visibility flags. The type and the
 * matching nested object must agree for isScheduling or isShippingOrder to be true.
 */
package br.com.dalderia.domain.model.travel

import app.util2.AppUtils2
import app.validation2.DocumentValidator
import br.com.dalderia.domain.model.ProductUnit
import app.util2.formatMoneyDefaults

data class Travel(
    val id: String,
    val type: TravelType,
    val productName: String,
    val productQuantity: String,
    val productUnit: ProductUnit,
    val plateNumber: String,
    val truckDriverId: String,
    val truckDriverName: String,
    val truckDriverCpf: String,
    val cached: Boolean = false,
    val scheduling: Scheduling? = null,
    val shippingOrder: ShippingOrder? = null,
    val externalId: String?,
    val stayAmount: Double?,
    val freightAmount: Double?,
    val isFromPlan: Boolean?
) {

    // Formats an 11-digit CPF as 000.000.000-00, or returns empty when invalid
    fun cpfMasked(): String {
        return if (DocumentValidator.isValidCpf(truckDriverCpf)) {
            // Example: "12345678909" becomes "123.456.789-09", the four captured groups joined
            // with dots and a dash.
            truckDriverCpf.replace("(\\d{3})(\\d{3})(\\d{3})(\\d{2})".toRegex(),"\$1.\$2.\$3-\$4")
        } else ""
    }

    fun stayAmountFormat(): String? {
        // A null amount stays null instead of being formatted.
        return if (stayAmount == null) null else stayAmount.formatMoneyDefaults()
    }

    fun freightAmountFormat(): String? {
        return if (freightAmount == null) null else freightAmount.formatMoneyDefaults()
    }

    val firstTruckDriverName: String
        get() = with(AppUtils2) { truckDriverName.firstWord() }

    fun isCached(): Boolean = cached

    /**
     * Caching is offered for any shipping order, but for a scheduling only when its own check is
     * true; a null scheduling counts as false.
     */
    fun isCachingAvailable(): Boolean = (isShippingOrder || scheduling?.isCachingAvailable() == true)

    val isScheduling: Boolean
        get() = type == TravelType.SCHEDULE && scheduling != null

    val isSchedulingVisible: Boolean
        get() = isScheduling && scheduling?.isVisible() == true

    val isShippingOrder: Boolean
        get() = type == TravelType.SHIPPING_ORDER && shippingOrder != null

    /**
     * Both zero and a missing stay amount hide the stay.
     */
    fun showStay(): Boolean = stayAmount != 0.0 && stayAmount != null

    /**
     * A null isFromPlan counts as false.
     */
    fun showTerms(): Boolean = isScheduling && isFromPlan == true

}
