/*
 * Maps a freight offer from the remote service into the domain's new-freight result. It joins each
 * city with its state into one label and turns missing optional values into empty strings or zero.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.domain.model.freight.FreightResult
import kotlin.math.roundToInt

sealed class NewFreightDto {
    data class Response(
        val id: String,
        val clientImage: String,
        val clientName: String,
        val productName: String,
        val packingType: String,
        val originCity: String,
        val originState: String,
        val terminalCity: String,
        val terminalState: String,
        val price: String,
        val originName: String?,
        val terminalName: String?,
        val terminalCode: String?,
        val originDescription: String?,
        val distance: Long?,
        val advancedMoney: Double,
        val stopoverValueByHourToReceive: Double?
    ) : NewFreightDto() {

        /**
         * The advance is rounded to the nearest whole number, so 150.5 becomes 151. The
         * destination local is filled only when a terminal code exists: code T1 with no name gives
         * "T1 - ". The stay amount keeps its null.
         */
        fun toFreight() = FreightResult.NewFreight(
            id = id,
            clientImage = clientImage,
            clientName = clientName,
            price = price,
            advance = advancedMoney.roundToInt(),
            originCity = "$originCity - $originState",
            destinationCity = "$terminalCity - $terminalState",
            originLocal = originName.orEmpty(),
            destinationLocal = if (terminalCode == null) "" else "$terminalCode - ${terminalName.orEmpty()}",
            distance = distance ?: 0,
            productName = productName,
            packingType = packingType,
            observations = originDescription.orEmpty(),
            stayAmount = stopoverValueByHourToReceive
        )
    }
}
