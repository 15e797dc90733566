// Stand-in for the app's backend server: freight list (aggregator), freight offers and checkout,
// the driver's freight registration, payment card, license dates and document OCR.
// OCR can't be had here: the answer is filled from what the server knows of the driver and truck.
package stub.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.LocalDate
import java.time.format.DateTimeParseException

private fun items(node: JsonNode) = node.map { plain(if (it.isObject) it.path("display_name").asText() else it.asText()) }

/** How many of the driver's concierge preferences (query) a freight meets. */
private fun preferenceScore(freight: JsonNode, query: Map<String, String>): Int = listOf(
    query["truckPreference"]?.let { plain(it) in items(freight.path("truck_types")) },
    query["productPreference"]?.let { it.equals(freight.path("product").path("type").asText(), ignoreCase = true) },
    query["contactPreference"]?.let { pref -> freight.path("contacts").any { contact -> contact.path("type").any { it.asText() == pref } } },
).count { it == true }

private fun Backend.offer(id: String) = find(list("offers"), "id", id) ?: notFound("Freight offer", Codes.FREIGHT_NOT_FOUND)
private fun ObjectNode.freightRegister() = get("freightRegister") as ObjectNode? ?: notFound("Freight register", Codes.FREIGHT_REGISTER_NOT_FOUND)

private fun date(text: String) = try {
    LocalDate.parse(text)
} catch (e: DateTimeParseException) {
    throw ApiError(400, Codes.INVALID_REQUEST, "Date $text is not yyyy-MM-dd")
}

/** Fills {placeholders} of a seeded text from the given fields. */
private fun fill(template: String, fields: Map<String, Any?>) =
    fields.entries.fold(template) { text, (name, value) -> text.replace("{$name}", value.toString()) }

internal fun Backend.freightRoutes() = listOf(
    Route("GET freight-aggregator/v1/truck-driver/freights", open = true) { c ->
        val filters = mapOf("originUf" to "state", "originCity" to "city", "destinationUf" to "state", "destinationCity" to "city")
        val freights = list("freights").filter { freight ->
            filters.all { (param, field) ->
                val value = c.query[param] ?: return@all true
                plain(freight.path(if (param.startsWith("origin")) "origin" else "destination").path(field).asText()) == plain(value)
            }
        }
        page(freights.sortedByDescending { preferenceScore(it, c.query) }, c)
    },
    Route("GET freight-aggregator/v1/freights/{freightId}", open = true) { c ->
        find(list("freights"), "id", c.param("freightId")) ?: notFound("Freight", Codes.FREIGHT_NOT_FOUND)
    },
    Route("GET freight-match/v1/offers/{id}") { c -> offer(c.param("id")).deepCopy().apply { remove("arrivalDays") } },
    Route("GET freight-match/v1/offers/{id}/arrival-days") { c ->
        list("arrivalDays", offer(c.param("id"))).takeIf { days -> days.any { it["available"].asBoolean() } }
            ?: notFound("Arrival days", Codes.FREIGHT_DATES_NOT_FOUND)
    },
    Route("POST freight-match/v1/offers/checkout") { c ->
        val split = find(list("arrivalDays", offer(c.text("freightOffer"))), "demandSplitId", c.text("demandSplitId"))
        if (split == null || !split["available"].asBoolean()) throw ApiError(422, Codes.FREIGHT_CHECKOUT_ERROR, "Data indisponível")
        split.put("available", false).set<ObjectNode>("takenBy", c.driver["id"])
        Unit
    },
    Route("GET freight-match/v1/term/offer/{offerId}/split/{demandSplitId}") { c ->
        val offer = offer(c.param("offerId"))
        val split = find(list("arrivalDays", offer), "demandSplitId", c.param("demandSplitId"))
            ?: notFound("Arrival day", Codes.FREIGHT_DATES_NOT_FOUND)
        fill(setting("offerTerm").asText(), mapOf("name" to c.driver["name"].asText(), "cpf" to c.driver["cpf"].asText(),
            "origin" to offer["originCity"].asText(), "destination" to offer["terminalCity"].asText(),
            "product" to offer["productName"].asText(), "price" to offer["price"].asText(), "arrivalDay" to split["arrivalDay"].asText()))
    },
    Route("GET freight-match/v1/term/travel/{travelId}") { c ->
        val travel = c.driver["travel"]?.takeIf { it["id"].asText() == c.param("travelId") } ?: notFound("Travel", Codes.TRAVEL_NOT_FOUND)
        fill(setting("travelTerm").asText(), mapOf("name" to c.driver["name"].asText(), "cpf" to c.driver["cpf"].asText(),
            "terminal" to travel["terminalName"].asText(), "product" to travel["productName"].asText(), "plate" to travel["plateNumber"].asText()))
    },
    Route("GET freight-match/v1/pagbem/location") { setting("warehouse") },
    Route("GET truck-driver/v1/freight/freight-payment") { c ->
        mapOf("cardNumber" to (c.driver["paymentCard"]?.takeIf { it.isTextual }?.asText() ?: notFound("Payment card", Codes.CARD_INVALID)))
    },
    Route("POST truck-driver/v1/freight-payment/valid") { c ->
        val card = find(list("paymentCards"), "cardNumber", c.text("cardNumber"))
            ?: throw ApiError(422, Codes.CARD_INVALID, "Cartão inválido")
        when {
            card["status"].asText() == "BLOCKED" -> throw ApiError(422, Codes.CARD_BLOCKED, "Cartão bloqueado")
            card["ownerCpf"].asText() != c.driver["cpf"].asText() -> throw ApiError(422, Codes.CARD_ANOTHER_OWNER, "Cartão de outro titular")
        }
        c.driver.put("paymentCard", c.text("cardNumber"))
        Unit
    },
    Route("POST truck-driver/v1/freight/valid/cnh") { c ->
        val due = date(c.text("cnhDueDate"))
        val first = date(c.text("firstCnhDate"))
        if (due.isBefore(LocalDate.now())) throw ApiError(422, Codes.LICENSE_DATE_INVALID, "CNH vencida")
        if (!first.isBefore(LocalDate.now()) || !first.isBefore(due)) {
            throw ApiError(422, Codes.FIRST_LICENSE_DATE_INVALID, "Data da primeira habilitação inválida")
        }
        Unit
    },
    Route("GET truck-driver/v1/freight/composition") { c ->
        mapOf("message" to setting("compositionMessage").asText(), "freightComposition" to list("trucks", c.driver).map {
            mapOf("truckType" to if (it["type"].asText() == "TRUCK_TRACTOR") "TRUCK_TRACTOR" else "TRUCK_TRAILER", "plate" to it["plateNumber"])
        })
    },
    Route("GET truck-driver/v1/freight/license-types") { setting("licenseTypes") },
    Route("POST truck-driver/v1/freight") { c ->
        if (!c.json.path("truck").isObject || !c.json.path("cnh").isObject) throw ApiError(400, Codes.INVALID_REQUEST, "truck and cnh are required")
        c.driver.set<ObjectNode>("freightRegister", obj("status" to "PENDING_REVIEW", "request" to c.json))
        c.json.path("freightPayment").path("cardNumber").takeIf { it.isTextual }?.let { c.driver.set<ObjectNode>("paymentCard", it) }
        Unit
    },
    Route("POST freight-match/v1/truck-driver/analysis") { c ->
        c.driver.freightRegister().put("status", "WAITING_FOR_ANALYSIS")
        Unit
    },
    Route("GET freight-match/v1/truck-driver/status") { c ->
        mapOf("status" to c.driver.freightRegister()["status"].asText(), "message" to c.driver.freightRegister()["message"])
    },
    Route("POST truck-driver/v1/freight/ocr/{category}") { c ->
        if (c.text("cnh_1").isBlank() || c.text("cnh_2").isBlank()) throw ApiError(400, Codes.INVALID_REQUEST, "Both photos are required")
        // No text can be read from a photo with nothing on it: a blank (one-colour) side is refused.
        if (listOf("cnh_1", "cnh_2").any { blankPhoto(c.text(it)) }) throw ApiError(422, Codes.INVALID_REQUEST, "The document could not be read")
        // What the stand-in "reads" is the driver's stored data, in the card's formats, and the category asked for.
        val known = mapOf("cpf" to "cpf", "name" to "name", "birthdate" to "birthDate", "cnh" to "license")
        listOf("cpf", "name", "birthdate", "motherName", "ufCnh", "ufRg", "cnh", "validate", "firstLicence", "cnhSecurity", "category", "rg")
            .associateWith { field -> known[field]?.let { c.driver.path(it).asText("") } ?: "" }
            .mapValues { (field, value) -> if (field == "birthdate") cardDate(value) else value } + ("category" to c.param("category"))
    },
    Route("POST truck-driver/v1/freight/ocr/crlv/{plate}") { c ->
        if (c.text("total").isBlank()) throw ApiError(400, Codes.INVALID_REQUEST, "The photo is required")
        val truck = list("trucks", c.driver).firstOrNull { it["plateNumber"].asText().equals(c.param("plate"), ignoreCase = true) }
        mapOf("truckPlate" to c.param("plate").uppercase(), "type" to truck?.get("type")?.asText().orEmpty(),
            "name" to c.driver["name"].asText(), "cpfCnpj" to c.driver["cpf"].asText())
    },
)

/** A date as the licence card prints it (dd/MM/yyyy), from the stored yyyy-MM-dd. */
private fun cardDate(iso: String): String = iso.split('-').takeIf { it.size == 3 }?.reversed()?.joinToString("/") ?: iso

/** True when the base64 photo decodes to an image of a single colour (or not to an image at all). */
private fun blankPhoto(base64: String): Boolean {
    val image = runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(base64))) }.getOrNull() ?: return true
    val lumas = (0 until image.height step 4).flatMap { y -> (0 until image.width step 4).map { x -> image.getRGB(x, y).let { (it shr 16 and 255) + (it shr 8 and 255) + (it and 255) } } }
    return lumas.max() - lumas.min() < 60
}
