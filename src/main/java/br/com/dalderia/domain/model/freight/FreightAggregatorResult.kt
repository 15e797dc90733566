/*
 * Models a freight search result as either a bare item count (Result) or a full freight listing
 * (FreightAggregator). A FreightAggregator is an immutable record whose computed properties and
 * helpers turn its raw fields into analytics parameters, display strings and checks that decide
 * what to show. It also converts itself into a FreightResult.NewFreight. Every derived value is
 * recomputed on each access from the constructor fields; none is cached.
 */
package br.com.dalderia.domain.model.freight

import app.analytics.EventParam
import app.util2.AppUtils2.afterLastTrimmed
import app.util2.AppUtils2.beforeFirstTrimmed
import app.util2.formatDistance
import app.util2.reformatDateDefaults
import kotlin.math.roundToInt

sealed class FreightAggregatorResult {

    companion object {
        /**
         * isAvailable compares status against this exact string, so any other value, including a
         * different letter case, counts as unavailable.
         */
        const val STATUS_PUBLISHED_FREIGHT = "PUBLISHED"
    }

    data class Result(
        val itemCount: Int
    ) : FreightAggregatorResult()

    data class FreightAggregator(
        val id: String,
        val clientImage: String,
        val clientName: String,
        val paymentInfo: FreightAggregatorPaymentInfo,
        val originCity: String,
        val destinationCity: String,
        val originLocal: String,
        val isTratoLog: Boolean,
        val destinationLocal: String,
        val weightTons: Int,
        val distance: Long,
        val productName: String,
        val packingType: String,
        val observations: String,
        val createdAt: String,
        val collectStartDate: String,
        val truckBodyTypes: List<String>,
        val truckTypes: List<String>,
        val trackerList: List<String>,
        val arrivalDay: String = "",
        val publishedTimeAgo: String,
        val externalFreight: Boolean = true,
        val contacts: List<FreightAggregatorContact> = emptyList(),
        val bestChoice: Boolean = false,
        val partnerInfo: FreightAggregatorPartnerInfo? = null,
        val status: String
    ) : FreightAggregatorResult() {

        companion object {
            const val ANALYTICS_VALUE_NO_PARTNER = "no_partner"
            const val ANALYTICS_VALUE_NO_PREFS = "no_preferences"
            const val ANALYTICS_VALUE_PREFS_NO_BEST_CHOICE = "no_matching_preferences"
            const val ANALYTICS_VALUE_BEST_CHOICE = "match_preferences"
        }

        /**
         * Derived only from partnerInfo being non-null. The externalFreight constructor field
         * plays no part here.
         */
        val isExternalFreight: Boolean
            get() = partnerInfo != null

        val isAvailable: Boolean
            get() = status == STATUS_PUBLISHED_FREIGHT

        /**
         * The origin and destination strings are split on "-" so that analytics receive the city
         * and the state as separate values.
         */
        private val analyticsOriginCity: String
            get() = originCity.beforeFirstTrimmed("-")

        private val analyticsOriginUf: String
            get() = originCity.afterLastTrimmed("-")

        private val analyticsDestinationCity: String
            get() = destinationCity.beforeFirstTrimmed("-")

        private val analyticsDestinationUf: String
            get() = destinationCity.afterLastTrimmed("-")

        fun analyticsMap(hasFilledConciergeForm: Boolean) = mapOf(
            EventParam.ID to id,
            EventParam.CARRIER_NAME to clientName,
            EventParam.ORIGIN_CITY to analyticsOriginCity,
            EventParam.ORIGIN_FEDSTATE to analyticsOriginUf,
            EventParam.DESTIN_CITY to analyticsDestinationCity,
            EventParam.DESTIN_FEDSTATE to analyticsDestinationUf,
            EventParam.PRODUCT_TYPE to productName,
            EventParam.CHOICE to when {
                // The order of branches matters: without a filled concierge form the result is
                // no_preferences even when bestChoice is true. With the form filled, bestChoice
                // true gives match_preferences and false gives no_matching_preferences.
                !hasFilledConciergeForm -> ANALYTICS_VALUE_NO_PREFS
                bestChoice -> ANALYTICS_VALUE_BEST_CHOICE
                else -> ANALYTICS_VALUE_PREFS_NO_BEST_CHOICE
            },
            EventParam.PARTNER to (partnerInfo?.displayName ?: ANALYTICS_VALUE_NO_PARTNER)
        )

        /**
         * advance is cashAdvancement rounded (1234.5 becomes 1235), while stayAmount keeps
         * the unrounded amount. roundToInt throws on NaN.
         */
        fun toNewFreight() = FreightResult.NewFreight(
            id = id,
            clientImage = clientImage,
            clientName = clientName,
            price = paymentInfo.price.toString(),
            advance = paymentInfo.cashAdvancement.roundToInt(),
            originCity = originCity,
            destinationCity = destinationCity,
            originLocal = originLocal,
            destinationLocal = destinationLocal,
            distance = distance,
            productName = productName,
            packingType = packingType,
            observations = observations,
            stayAmount = paymentInfo.cashAdvancement
        )

        // region Formatting
        val collectStartDateFormat: String
            get() = collectStartDate.reformatDateDefaults("yyyy-MM-dd", "dd/MM/yyyy")

        /**
         * arrivalDay defaults to an empty string and is parsed with a timestamp pattern that
         * includes the time of day. collectStartDate, by contrast, uses a date-only pattern.
         */
        fun dateFormat(): String = arrivalDay.reformatDateDefaults("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")

        /**
         * Passes false as the only argument to formatDistance, with the raw distance as the
         * receiver.
         */
        fun distanceFormat(): String = distance.formatDistance(false)
        // endregion

        // region Has
        fun hasBodyType() = truckBodyTypes.isNotEmpty()

        /**
         * Decides from the advancement type alone, so a type other than NONE returns true even
         * when cashAdvancement is zero.
         */
        fun hasCashAdvancement() = paymentInfo.cashAdvancementType != CashAdvancementType.NONE

        fun hasObservations() = observations.isNotBlank()

        /**
         * Zero or negative weightTons both count as having no tonnage.
         */
        fun hasTons() = weightTons > 0

        fun hasTrackers() = trackerList.isNotEmpty()

        fun hasTruckTypes() = truckTypes.isNotEmpty()

        /**
         * The phone action shows only for freights without partnerInfo that have at least one
         * phone contact. An empty contacts list gives false.
         */
        fun showCallPhoneAction() = !isExternalFreight &&
                contacts.any(FreightAggregatorContact::isPhoneContact)

        /**
         * Follows the same rule as the phone action, but checks for a WhatsApp contact instead.
         */
        fun showWhatsAppContactAction() = !isExternalFreight &&
                contacts.any(FreightAggregatorContact::isWhatsAppContact)
        // endregion

        fun offersTollPayment() = paymentInfo.offersTollPayment
    }

}
