/*
 * Models freight query outcomes as a sealed hierarchy: either a count-only Result or a NewFreight
 * offer. NewFreight stores raw strings and numbers and formats them for display on demand through
 * helper extensions. The weekday lookup builds on the reformatted arrival date.
 */
package br.com.dalderia.domain.model.freight

import java.io.Serializable
import app.util2.formatMoneyDefaults
import app.util2.formatDistance
import app.util2.parseCalendarDefaults
import app.util2.reformatDateDefaults
import app.util2.weekdayName

sealed class FreightResult {
    data class Result(val itemCount: Int) : FreightResult()

    data class NewFreight(
        val id: String,
        val clientImage: String,
        val clientName: String,
        val price: String,
        val advance: Int,
        val originCity: String,
        val destinationCity: String,
        val originLocal: String,
        val destinationLocal: String,
        val distance: Long,
        val productName: String,
        val packingType: String,
        val observations: String,
        val arrivalDay: String = "",
        val stayAmount: Double?
    ) : FreightResult(), Serializable {

        /**
         * Parses the dd/MM/yyyy text from dateFormat rather than the raw arrivalDay, and falls
         * back to "-" when no calendar results.
         */
        fun dateDayOfWeek(): String {
            val calendar = dateFormat()
                .parseCalendarDefaults()
            return calendar?.weekdayName()?.lowercase() ?: "-"
        }

        fun dateFormat(): String = arrivalDay
            .reformatDateDefaults(
                inputFormat = "yyyy-MM-dd",
                outputFormat = "dd/MM/yyyy"
        )

        fun distanceFormat(): String =
            distance.formatDistance(false)

        fun priceFormat(): String =
            price.toDouble()
                .formatMoneyDefaults()

        /**
         * Hides the stay when stayAmount is null or exactly 0.0; for example, 150.0 shows it.
         */
        fun showStay(): Boolean =
            stayAmount != 0.0 && stayAmount != null

        fun stayAmountFormat(): String? =
            stayAmount
                ?.formatMoneyDefaults()
    }
}
