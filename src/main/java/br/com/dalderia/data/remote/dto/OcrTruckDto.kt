/*
 * Carries OCR truck data for the remote layer. Request wraps a single total string. Response holds
 * the recognized fields, each defaulting to an empty string, and toOcrTruck copies them into a
 * domain OcrTruckDataForm.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.freight.OcrTruckDataForm

sealed class OcrTruckDto {
    data class Request(
        var total: String
    ) : OcrTruckDto()

    data class Response(
        var truckPlate: String = "",
        var renavam: String = "",
        var renavamState: String = "",
        var countyCode: String = "",
        var truckBrand: String = "",
        var truckType: String = "",
        var type: String = "",
        var axleCount: String = "",
        var weight: String = "",
        var name: String = "",
        var cpfCnpj: String = "",
        var capacity: String = "",

        ) {

        /**
         * Arguments are passed by position, so their order must match the OcrTruckDataForm
         * constructor; reordering either side silently swaps values between same-typed fields.
         */
        fun toOcrTruck(): OcrTruckDataForm {
            return OcrTruckDataForm(
                truckPlate,
                renavam,
                renavamState,
                countyCode,
                truckBrand,
                truckType,
                type,
                axleCount,
                weight,
                name,
                cpfCnpj,
                capacity
            )
        }
    }

}
