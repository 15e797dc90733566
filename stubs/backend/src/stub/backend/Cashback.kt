// Stand-in for the app's backend server: cashback balances, gas stations, coupons and NFC-e
// validation (TruckDriverApi benefits/v1/...). Invoice values come from the seed's "invoices",
// standing in for the state tax office that a real server would ask.
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode
import kotlin.math.round

private fun ObjectNode.balances(): ObjectNode = with("cashbackBalances")
private fun Backend.station(id: String) = find(list("gasStations"), "id", id) ?: notFound("Gas station", Codes.GAS_STATION_NOT_FOUND)
private fun cents(value: Double) = round(value * 100) / 100

internal fun Backend.cashbackRoutes() = listOf(
    Route("GET benefits/v1/cashbacks/balance") { c ->
        mapOf("balance" to cents(c.driver.balances().sumOf { it.asDouble() }))
    },
    Route("GET benefits/v1/cashbacks/balance/{gasStationId}") { c ->
        station(c.param("gasStationId"))
        mapOf("balance" to c.driver.balances().path(c.param("gasStationId")).asDouble())
    },
    Route("GET benefits/v1/gas-stations") { c ->
        val balances = c.driver.balances()
        page(list("gasStations").map { (it.deepCopy() as ObjectNode).put("balanceByTruckDriver", balances.path(it["id"].asText()).asDouble()) }, c)
    },
    Route("GET benefits/v1/cashbacks/coupon/check/{couponCode}") { c ->
        val coupon = list("coupons").firstOrNull {
            it["code"].asText() == c.param("couponCode") && it["driverId"].asText() == c.driver["id"].asText()
        } ?: notFound("Coupon")
        if (coupon["expiration"].asLong() < System.currentTimeMillis()) throw ApiError(422, Codes.COUPON_EXPIRED, "Cupom expirado")
        // True once the gas station has taken the coupon (its "used" flag).
        mapOf("status" to coupon.path("used").asBoolean(false), "expiration" to coupon["expiration"].asLong())
    },
    Route("POST benefits/v1/cashbacks/coupon/redeem") { c ->
        val stationId = c.text("gasStationId")
        station(stationId)
        val value = c.number("value")
        val balance = c.driver.balances().path(stationId).asDouble()
        if (value <= 0 || value > balance) throw ApiError(422, Codes.CASHBACK_INSUFFICIENT_BALANCE, "Saldo insuficiente")
        c.driver.balances().put(stationId, cents(balance - value))
        val code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        val expiration = System.currentTimeMillis() + setting("couponLifetimeHours").asLong() * 3600_000
        list("coupons").add(obj("code" to code, "driverId" to c.driver["id"], "gasStationId" to stationId, "value" to value, "expiration" to expiration))
        addHistory(c.driver, stationId, "couponValue", value)
        mapOf("code" to code, "couponValue" to value, "expiration" to expiration)
    },
    Route("POST benefits/v1/cashbacks/nfce/validate") { c ->
        val stationId = c.text("gasStationId")
        val discount = station(stationId)["cashbackDiscount"].asDouble()
        // Any run of 44 digits anywhere in the QR text is taken as the NFC-e access key, and its
        // last digit is not checked, although in the NFC-e standard that digit is a mod-11 check
        // digit over the other 43.
        val key = Regex("\\d{44}").find(c.text("qrcode"))?.value ?: throw ApiError(400, Codes.INVALID_REQUEST, "Not an NFC-e QR code")
        if (list("usedInvoices").any { it.asText() == key }) throw ApiError(409, Codes.NFC_ALREADY_USED, "Nota fiscal já utilizada")
        val invoice = state.path("invoices").path(key)
        if (invoice.isMissingNode) throw ApiError(502, Codes.NFCE_COMMUNICATION_ERROR, "Não foi possível consultar a nota fiscal")
        val cashback = cents(invoice["value"].asDouble() * discount / 100)
        list("usedInvoices").add(key)
        c.driver.balances().put(stationId, cents(c.driver.balances().path(stationId).asDouble() + cashback))
        addHistory(c.driver, stationId, "cashbackValue", cashback)
        mapOf("cashbackValue" to cashback)
    },
    Route("GET benefits/v1/cashbacks/transaction-history/{gasStationId}") { c ->
        val history = list("cashbackHistory", c.driver).filter { it["gasStationId"].asText() == c.param("gasStationId") }
        page(history.sortedByDescending { it["createdAt"].asText() }, c)
    },
)

private fun Backend.addHistory(driver: ObjectNode, stationId: String, field: String, value: Double) {
    list("cashbackHistory", driver).add(
        obj("id" to newId().toString(), "gasStationId" to stationId, field to value, "createdAt" to now(),
            "expirationDate" to now(setting("cashbackLifetimeDays").asLong() * 86400), "expired" to false)
    )
}
