/*
 * Converts a travel record from the remote API into the domain Travel model. Response holds the
 * raw payload with nullable fields, and toTravel first resolves the travel type, then calls
 * toScheduling or toShippingOrder depending on that type. The mappers replace most missing values
 * with empty strings, zero or false. Unrecognised enum names become the UNKNOWN entry instead of
 * throwing, so a malformed record still maps to a Travel.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.ProductUnit
import br.com.dalderia.domain.model.travel.ScheduleStatus
import br.com.dalderia.domain.model.travel.Scheduling
import br.com.dalderia.domain.model.travel.ShippingOrder
import br.com.dalderia.domain.model.travel.Travel
import br.com.dalderia.domain.model.travel.TravelType
import app.util2.AppUtils2.firstWord
import app.util2.AppUtils2.orDefault
import app.util2.shiftDate
import app.util2.formatNumber

sealed class TravelDto {
    /**
     * Only id and type are required; every other field may be absent in the payload and is
     * defaulted during mapping.
     */
    data class Response(
        val id: String,
        val type: String,
        val productName: String?,
        val productQuantity: Int?,
        val productUnit: String?,
        val plateNumber: String?,
        val truckDriver: String?,
        val truckDriverName: String?,
        val truckDriverCpf: String?,
        val externalId: String?,
        val clientName: String?,
        val terminalName: String?,
        val terminalDescription: String?,
        val currentStatus: String?,
        val scheduledAt: String?,
        val updatedAt: String?,
        val outputAt: String?,
        val minimumEta: String?,
        val terminalTruckMinSize: String?,
        val terminalTruckMaxSize: String?,
        val terminalMinDelay: String?,
        val terminalMaxDelay: String?,
        val shippingCompanyName: String?,
        val terminalConditions: String?,
        val startIn: String?,
        val journeyDistance: Long?,
        val aetPermission: Boolean?,
        val isFromSat: Boolean?,
        val automaticJourneyRecovery: Boolean?,
        val emissionDate: String?,
        val chargingDate: String?,
        val originName: String?,
        val originAddress: AddressDto.Response?,
        val action: RemoteActionDto.Response?,
        val stopoverValueByHourReceive: Double?,
        val freightAmount: Double?,
        val isFromPlan: Boolean?
    ) {
        /**
         * When productUnit is null, let still runs on the null value, so valueOf receives "" and
         * throws, which yields ProductUnit.UNKNOWN. A failing formatNumber call yields "" rather
         * than propagating. externalId is passed through unchanged and can stay null here.
         */
        fun toTravel(): Travel {
            // The type is upper-cased before the enum lookup, so "schedule" resolves to SCHEDULE.
            // Any name with no matching entry makes valueOf throw, and the catch maps it to
            // UNKNOWN.
            val travelType = try { TravelType.valueOf(type.uppercase()) } catch (e: Exception) { TravelType.UNKNOWN }
            // Only the sub-object matching the travel type is built; the other stays
            // null. A SCHEDULE travel carries only scheduling and a SHIPPING_ORDER
            // travel only shippingOrder; UNKNOWN carries neither.
            return Travel(
                id = id,
                type = travelType,
                productName = productName.orEmpty(),
                productQuantity = productQuantity?.let { try { formatNumber(it, "#,###") } catch (e: Exception) { "" } }.orEmpty(),
                productUnit = productUnit?.uppercase().let { try { ProductUnit.valueOf(it.orEmpty()) } catch (e: Exception) { ProductUnit.UNKNOWN } },
                plateNumber = plateNumber.orEmpty(),
                truckDriverId = truckDriver.orEmpty(),
                truckDriverName = truckDriverName.orEmpty(),
                truckDriverCpf = truckDriverCpf.orEmpty(),
                scheduling = if (travelType == TravelType.SCHEDULE) toScheduling() else null,
                shippingOrder = if (travelType == TravelType.SHIPPING_ORDER) toShippingOrder() else null,
                externalId = externalId,
                stayAmount = stopoverValueByHourReceive ?: 0.0,
                freightAmount = freightAmount ?: 0.0,
                isFromPlan = isFromPlan ?: false
            )
        }

        /**
         * Builds the scheduling view from the same flat payload, falling back to "" for each
         * missing text field. terminalDescription falls back to terminalName through orDefault.
         */
        private fun toScheduling(): Scheduling {
            return Scheduling(
                externalId = externalId ?: "",
                firstTruckDriverName = truckDriverName?.firstWord() ?: "",
                terminalName = terminalName ?: "",
                terminalDescription = terminalDescription.orDefault(terminalName ?: ""),
                dateScheduling = scheduledAt ?: "",
                lastUpdate = updatedAt ?: "",
                startTimeScheduling = outputAt ?: "",
                startTimeSelected = startIn ?: "",
                clientName = clientName ?: "",
                status = try {
                    // Unlike type, currentStatus is not upper-cased, so it must match a
                    // ScheduleStatus name exactly. A null status becomes "", which has no entry.
                    ScheduleStatus.valueOf(currentStatus ?: "")
                } catch (e: Exception) {
                    // Reached for a null, empty or unknown status.
                    ScheduleStatus.UNKNOWN
                },
                carrierName = shippingCompanyName ?: "",
                terminalTruckMinSize = terminalTruckMinSize ?: "",
                terminalTruckMaxSize = terminalTruckMaxSize ?: "",
                terminalMinDelay = terminalMinDelay ?: "",
                terminalMaxDelay = terminalMaxDelay ?: "",
                terminalOrientation = terminalConditions ?: "",
                aetPermission = aetPermission ?: false,
                distance = journeyDistance ?: 0L,
                // Satellite travel whose journey is not recovered automatically
                calculatedByEta = isFromSat == true && automaticJourneyRecovery == false,
                arrivalEstimate = if (minimumEta != null) {
                    // startIn is parsed as an Int offset; a null or non-numeric value such as
                    // "abc" gives 0. The input and output use the same pattern, so only the
                    // shifted time changes. A null minimumEta skips the shift and leaves the
                    // estimate as "".
                    minimumEta.shiftDate(
                        addOrSubtractTime = startIn?.toIntOrNull() ?: 0,
                        inputFormat = "yyyy-MM-dd'T'HH:mm:ss",
                        outputFormat = "yyyy-MM-dd'T'HH:mm:ss"
                    )
                } else {
                    ""
                }
            )
        }

        /**
         * A missing action stays null, while a missing originAddress becomes "". local falls back
         * to "" when originName is absent.
         */
        private fun toShippingOrder(): ShippingOrder {
            return ShippingOrder(
                emissionDate = emissionDate ?: "",
                chargingDate = chargingDate ?: "",
                action = action?.toRemoteAction(),
                address = originAddress?.toAddress() ?: "",
                local = originName ?: ""
            )
        }
    }
}
