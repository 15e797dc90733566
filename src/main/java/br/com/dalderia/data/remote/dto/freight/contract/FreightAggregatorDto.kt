/*
 * Defines the wire shape of one freight offer from the aggregator feed and turns it into the
 * domain FreightAggregator. Jackson fills Response from mostly snake_case JSON, with the id-value
 * lists read through FreightAggregatorDeserializer. toFreightAggregator flattens locations into
 * display strings, passes the parsed creation time and the current time to the supplied
 * DateRangeProvider, and hands payment, contacts, partner, name and image fallbacks to the
 * companion mappers. The nested DTOs are all Serializable, so a whole Response can be passed as a
 * Serializable value.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import app.contact.DateRangeProvider
import app.util2.AppUtils
import br.com.dalderia.domain.model.freight.CashAdvancementType
import br.com.dalderia.domain.model.freight.FreightAggregatorContact
import br.com.dalderia.domain.model.freight.FreightAggregatorContactType
import br.com.dalderia.domain.model.freight.FreightAggregatorPartnerInfo
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import br.com.dalderia.domain.model.freight.PaymentType
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.Serializable

const val DEFAULT_IMAGE_TRATO_LOG =
    "https://cdn.example/shipping-company-logo-images/cargoline/cargoline.png"

const val DEFAULT_IMAGE_SHIPPING_COMPANY =
    "https://cdn.example/shipping-company-logo-images/default/default.png"

const val DEFAULT_NAME_SHIPPING_COMPANY = "Indisponível"
const val DEFAULT_NAME_TRATO_LOG = "Cargoline"

sealed class FreightAggregatorDto {
    /**
     * Defaults apply when the JSON omits a field: trackers and truck lists become empty,
     * bestChoice false, partnerCarrier null and status PUBLISHED.
     */
    data class Response(
        val id: String,
        val origin: FreightAggregatorLocationDto,
        val destination: FreightAggregatorLocationDto,
        @JsonProperty("payments_info")
        val paymentInfo: FreightAggregatorPaymentInfo?,
        val distance: Long,
        @JsonProperty("trato_log")
        val tratoLog: Boolean,
        val product: FreightAggregatorProductDto,
        val trackers : FreightAggregatorIdValueItems = FreightAggregatorIdValueItems(),
        @JsonProperty("truck_body_types")
        val truckBodyTypes: FreightAggregatorIdValueItems = FreightAggregatorIdValueItems(),
        @JsonProperty("truck_types")
        val truckTypes: FreightAggregatorIdValueItems = FreightAggregatorIdValueItems(),
        @JsonProperty("start_collect_date")
        val startCollectDate: String,
        @JsonProperty("end_collect_date")
        val endCollectDate: String?,
        @JsonProperty("created_at")
        val createdAt: String,
        @JsonProperty("shipping_company")
        val shippingCompany: FreightAggregatorShippingCompanyDto?,
        val observations : String?,
        val contacts : List<FreightAggregatorContactDto>,
        @JsonProperty("best_choice")
        val bestChoice : Boolean = false,
        @JsonProperty("partner_carrier")
        val partnerCarrier : FreightAggregatorPartnerDto? = null,
        val status: String = "PUBLISHED",
    ) : FreightAggregatorDto(), Serializable {


        /**
         * logoUrl is read with that exact camel-case key, unlike the snake_case keys elsewhere; a
         * null value falls back in mapImageUrl.
         */
        data class FreightAggregatorShippingCompanyDto(
            val id: Int,
            @JsonProperty("logoUrl")
            val imageUrl: String?,
            val name: String,
        ) : Serializable

        /**
         * type holds raw type names, each later converted by
         * FreightAggregatorContactType.fromString; link is optional.
         */
        data class FreightAggregatorContactDto(
            val name: String,
            val number: String,
            val type: List<String>,
            val link: String? = null
        ) : Serializable

        data class FreightAggregatorPartnerDto(
            @JsonProperty("display_name")
            val displayName: String,
            @JsonProperty("app_package_name")
            val packageName: String,
            @JsonProperty("logo_url")
            val imageUrl: String,
            @JsonProperty("deep_link")
            val deepLink: String,
        ) : Serializable

        /**
         * terminalCode and terminalName are read only for tratoLog offers, where they build
         * destinationLocal.
         */
        data class FreightAggregatorLocationDto(
            val local: String,
            val city: String,
            val state: String,
            @JsonProperty("terminal_code")
            val terminalCode: String? = null,
            @JsonProperty("terminal_name")
            val terminalName: String? = null,
        ) : Serializable

        data class FreightAggregatorProductDto(
            val name: String,
            val type: String,
            val unit: String,
            val weight: Int
        ) : Serializable

        /**
         * Every field is nullable; mapPaymentDtoToModel supplies a fallback for each one that is
         * missing.
         */
        data class FreightAggregatorPaymentInfo(
            val price: Double? = null,
            @JsonProperty("payment_type")
            val paymentType: String? = null,
            @JsonProperty("cash_advance")
            val cashAdvance: Double? = null,
            @JsonProperty("cash_advance_unit")
            val cashAdvanceUnit: String? = null,
            @JsonProperty("pay_toll")
            val payToll: Double? = null
        ) : Serializable

        /**
         * The annotation makes Jackson use FreightAggregatorDeserializer for every field of this
         * type, so arrays of strings or display_name objects collapse into items.
         */
        @JsonDeserialize(using = FreightAggregatorDeserializer::class)
        data class FreightAggregatorIdValueItems(
            val items: List<String> = emptyList()
        ) : Serializable

        /**
         * Throws IllegalArgumentException when createdAt does not parse with the
         * yyyy-MM-dd'T'HH:mm:ss pattern; other missing data gets fallbacks.
         */
        fun toFreightAggregator(appDate: DateRangeProvider): FreightAggregatorResult.FreightAggregator {
            return FreightAggregatorResult.FreightAggregator(
                id = id,
                clientImage = mapImageUrl(shippingCompany?.imageUrl, tratoLog),
                clientName = mapCompanyName(shippingCompany?.name, tratoLog),
                paymentInfo = mapPaymentDtoToModel(paymentInfo),
                originCity = "${origin.city} - ${origin.state}",
                destinationCity = "${destination.city} - ${destination.state}",
                originLocal = origin.local,
                isTratoLog = tratoLog,
                destinationLocal =  if (tratoLog){
                    // For tratoLog offers the destination shows terminal code and name, e.g. code
                    // T1 and name Port give "T1 - Port", while a null name gives "T1 - ".
                    var locationName = "${destination.terminalCode} - ${destination.terminalName.orEmpty()}"
                    // Without a terminal code the label is blank rather than the "null - ..." text
                    // the template above would build.
                    if (destination.terminalCode == null) { locationName = "" }
                    locationName
                } else { destination.local },
                weightTons = product.weight,
                productName =  product.name,
                distance = distance,
                truckTypes = mapTruckIdNameToString(truckTypes),
                truckBodyTypes = mapTruckIdNameToString(truckBodyTypes) ,
                trackerList = mapTruckIdNameToString(trackers),
                packingType = product.type,
                publishedTimeAgo = appDate.format(
                    (AppUtils.parseDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss", true, true)
                        ?: throw IllegalArgumentException("This parameter is not compatible with the format: " + "yyyy-MM-dd'T'HH:mm:ss")).time,
                    System.currentTimeMillis()
                ),
                contacts = mapContactsDtoToModel(contacts),
                bestChoice = bestChoice,
                observations = observations ?: "",
                partnerInfo = mapPartnerDtoToModel(partnerCarrier),
                status = status,
                collectStartDate = startCollectDate,
                createdAt = createdAt,
            )
        }
    }

    companion object{
        /**
         * The API name wins; only when it is null does tratoLog choose between the Cargoline label
         * and the unavailable label.
         */
        fun mapCompanyName(companyName : String?, tratoLog : Boolean) : String{
            return companyName?:(if(tratoLog)"Cargoline" else "Indisponível")
        }

        fun mapImageUrl(imageUrl : String?, tratoLog: Boolean) : String{
            // Same rule as mapCompanyName: the API logo wins, and when it is null tratoLog picks
            // the company logo or the default one.
            return imageUrl?:(if(tratoLog) "https://logos.freight.example/company/company.png" else "https://logos.freight.example/default/default.png")
        }

        /**
         * Unwraps the deserialized strings unchanged, order included.
         */
        fun mapTruckIdNameToString(list : Response.FreightAggregatorIdValueItems) : List<String> {
            return list.items
        }

        /**
         * A null DTO yields price 0.0, TO_BE_DISCUSSED, cash advance 0.0, NONE, payTool 0.0 and
         * offersTollPayment false.
         */
        fun mapPaymentDtoToModel(paymentDto : Response.FreightAggregatorPaymentInfo?) : br.com.dalderia.domain.model.freight.FreightAggregatorPaymentInfo  {
            return br.com.dalderia.domain.model.freight.FreightAggregatorPaymentInfo(
                price = paymentDto?.price ?: 0.0,
                priceType = try {
                    // valueOf throws for a name matching no constant, so unknown or missing
                    // payment types fall back to TO_BE_DISCUSSED; matching is case-sensitive.
                    PaymentType.valueOf(paymentDto?.paymentType ?: "")
                } catch (e: Exception){PaymentType.TO_BE_DISCUSSED},
                cashAdvancement = paymentDto?.cashAdvance ?: 0.0,
                cashAdvancementType = try {
                    // Same fallback for the cash advance unit, which lands on NONE.
                    CashAdvancementType.valueOf(paymentDto?.cashAdvanceUnit ?: "")
                } catch (e : Exception){
                    CashAdvancementType.NONE
                },
                payTool = paymentDto?.payToll?: 0.0,
                offersTollPayment = paymentDto?.payToll != null,
            )
        }

        /**
         * Keeps contact order and maps each raw type string separately, so one contact can carry
         * several types.
         */
        fun mapContactsDtoToModel(freightDtos: List<Response.FreightAggregatorContactDto>) : List<FreightAggregatorContact>{
            return freightDtos.map { contactDto ->
                FreightAggregatorContact(
                    contactDto.name,
                    contactDto.number,
                    contactDto.link,
                    contactDto.type.map { rawType ->
                        FreightAggregatorContactType.fromString(rawType)
                    }
                )
            }
        }

        /**
         * A missing partner stays null, so a FreightAggregatorPartnerInfo exists only when the API
         * sent partner_carrier.
         */
        fun mapPartnerDtoToModel(partnerCarrier: Response.FreightAggregatorPartnerDto?) : FreightAggregatorPartnerInfo? {
            return partnerCarrier?.let {
                FreightAggregatorPartnerInfo(
                    displayName = partnerCarrier.displayName,
                    packageName = partnerCarrier.packageName,
                    imageUrl = partnerCarrier.imageUrl,
                    deepLink = partnerCarrier.deepLink
                )
            }
        }
    }
}
