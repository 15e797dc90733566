// Stand-in for the app's backend server (the API behind the Koin property base_url), written from
// the app's Retrofit interfaces (TruckDriverApi, TruckApi, PlacesApi), its DTOs and interceptors.
// One small HTTP server on the JDK's com.sun.net.httpserver; state in memory, seeded from
// stubs/backend/seed.json. Tests run it in their own JVM; main() runs it as a process.
package stub.backend

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.Normalizer
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

const val IRE = "integra-rodo-entidades"

/** What the server received: header names in lower case, query and path decoded. */
data class Recorded(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String
)

/** Answered as the app's error body {code, message} with the given HTTP status. */
class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

class Reply(val status: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())

/** One request as a handler sees it. */
class ApiRequest(
    val backend: Backend,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray
) {
    val json: JsonNode by lazy { if (body.isEmpty()) NullNode.instance else backend.mapper.readTree(body) }

    /** The driver the Authorization header's access token belongs to; 401 when missing or expired. */
    val driver: ObjectNode by lazy { backend.authenticate(headers["authorization"]) }

    fun param(name: String) = params.getValue(name)

    fun text(field: String): String = json.path(field).takeIf { it.isValueNode && !it.isNull }?.asText()
        ?: throw ApiError(400, Codes.INVALID_REQUEST, "$field is required")

    fun number(field: String): Double = json.path(field).takeIf { it.isNumber || it.isTextual }?.asText()?.toDoubleOrNull()
        ?: throw ApiError(400, Codes.INVALID_REQUEST, "$field must be a number")
}

/**
 * "METHOD path/with/{variables}" and its handler. A handler's Unit is 200 without body, null is 204.
 * Routes of the app's signed client (TruckDriverApi, PlacesApi) need a valid access token; open ones
 * (TruckApi) don't.
 */
class Route(spec: String, val open: Boolean = false, val handler: (ApiRequest) -> Any?) {
    val method = spec.substringBefore(' ')
    private val segments = spec.substringAfter(' ').split('/')
    val variables = segments.count { it.startsWith("{") }

    fun match(method: String, parts: List<String>): Map<String, String>? {
        if (method != this.method || parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, part) in segments.zip(parts)) {
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = part
            else if (pattern != part) return null
        }
        return params
    }
}

/** Error codes the app branches on (errors/ErrorCode.kt messages), and the few this server adds. */
object Codes {
    const val AUTHORIZATION = "authorization.error"
    const val USER_ALREADY_REGISTERED = "user.already.created"
    const val USER_PRE_REGISTERED = "user.not.created"
    const val USER_NOT_REGISTERED = "user.not.found"
    const val USER_NOT_ALLOWED = "user.not.allowed"
    const val USER_BLOCKED = "user.blocked"
    const val USER_INVALID_PASSWORD = "password.invalid.attempt"
    const val REFRESH_NOT_ALLOWED = "user.refresh.access.not.allowed"
    const val TOKEN_INVALID = "token.invalid"
    const val TOKEN_EXPIRED = "token.expiration.date"
    const val PASSWORD_INVALID = "password.invalid"
    const val TRUCK_ALREADY_EXISTS = "truck.plate.already.exists"
    const val TRAVEL_NOT_FOUND = "travel.not.found"
    const val SCHEDULING_NOT_FOUND = "truck.driver.schedule.not.found"
    const val TRAVEL_INVALID_STATUS = "travel.invalid.status"
    const val TRAVEL_EMPTY_MINIMUM_ETA = "travel.empty.minimum.eta"
    const val QUOTA_NOT_FOUND = "quota.not.found"
    const val LICENSE_DATE_INVALID = "license.due.date.invalid"
    const val FIRST_LICENSE_DATE_INVALID = "first.license.date.invalid"
    const val NFC_ALREADY_USED = "cashback.nfce.already.used"
    const val GAS_STATION_NOT_FOUND = "gas.station.not_found"
    const val NFCE_COMMUNICATION_ERROR = "cashback.nfce.communication.error"
    const val COUPON_EXPIRED = "coupon.expired"
    const val FREIGHT_NOT_FOUND = "freight.offer.not.found"
    const val FREIGHT_DATES_NOT_FOUND = "freight.date.available.not.found"
    const val FREIGHT_REGISTER_NOT_FOUND = "freight.register.not.found"
    const val FREIGHT_CHECKOUT_ERROR = "freight.checkout.error"
    const val CARD_BLOCKED = "pagbem.card.blocked"
    const val CARD_INVALID = "pagbem.card.invalid"
    const val CARD_ANOTHER_OWNER = "pagbem.card.another.owner"
    const val ACCOUNT_INVALID_CODE = "digital.account.invalid.activation.code"
    const val ACCOUNT_INVALID_PASSWORD = "digital.account.login.invalid.credentials"
    const val ACCOUNT_BALANCE_UNAVAILABLE = "digital.account.balance.unavailable"
    const val ACCOUNT_UNAUTHORIZED = "digital.account.access.unauthorized"
    const val FORGOT_PASSWORD_REDIRECT = "forgot.password.redirect"

    // Not in ErrorCode.kt, so the app shows their message in a generic dialog. Where its screens name
    // such a case as ErrorType.* (queue without position, current password to re-enter), the entry
    // that a part adds to ErrorCode takes the code given here.
    const val NOT_FOUND = "not.found"
    const val INVALID_REQUEST = "invalid.request"
    const val APPLICATION_KEY = "application.key.invalid"
    const val CURRENT_PASSWORD_INVALID = "password.current.invalid"
    const val QUEUE_WITHOUT_POSITION = "queue.position.not.found"
    const val CASHBACK_INSUFFICIENT_BALANCE = "cashback.balance.insufficient"
}

class Backend(seed: File = findSeed()) {
    val mapper = jacksonObjectMapper()

    /** The whole in-memory state, as read from seed.json; tests may change it. */
    val state = mapper.readTree(seed) as ObjectNode

    /** Every request received, oldest first. */
    val requests: MutableList<Recorded> = java.util.concurrent.CopyOnWriteArrayList()

    /** When set, X-Application-Key must equal it; otherwise it need only be present. */
    var apiKey: String? = null

    private class Session(val driverId: String, var expiresAt: Long)
    private class SmsToken(val token: String, val expiresAt: Long)

    private val sessions = mutableMapOf<String, Session>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val smsTokens = mutableMapOf<String, SmsToken>()
    internal val images = mutableMapOf<String, ByteArray>()
    private var lastId = 1000
    private var server: HttpServer? = null

    private val routes = (sessionRoutes() + truckRoutes() + cashbackRoutes() + freightRoutes() + journeyRoutes() +
        catalogRoutes() + digitalAccountRoutes() + placesRoutes() + beagleRoutes() + pageRoutes()).sortedBy { it.variables }

    val url: String get() = "http://localhost:${server!!.address.port}/"

    /** For the Koin property beagle_url (server-driven UI, see Beagle.kt). */
    val beagleUrl: String get() = "${url}beagle/"

    fun start(port: Int = 0): Backend {
        server = HttpServer.create(InetSocketAddress(port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Makes every access token handed out so far expired, so the next signed call gets 401. */
    @Synchronized
    fun expireTokens() = sessions.values.forEach { it.expiresAt = 0 }

    /** As when the password changed elsewhere: every access token expires and every refresh token is refused. */
    @Synchronized
    fun endSessions() {
        expireTokens()
        refreshTokens.clear()
    }

    /** The last SMS token "sent" to the driver with this CPF (password recovery). */
    @Synchronized
    fun smsToken(cpf: String): String? = smsTokens[cpf]?.token

    @Synchronized
    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestURI.rawPath.trim('/')
            val parts = raw.split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to
                    URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
            val body = ex.requestBody.readBytes()
            requests += Recorded(ex.requestMethod, "/" + parts.joinToString("/"), query, headers, String(body, Charsets.UTF_8))
            val reply = try {
                val key = headers["x-application-key"]
                if (parts[0] != "images" && parts[0] != "pages" && (key.isNullOrEmpty() || (apiKey != null && key != apiKey))) {
                    throw ApiError(403, Codes.APPLICATION_KEY, "X-Application-Key missing or invalid")
                }
                val (route, params) = routes.firstNotNullOfOrNull { r -> r.match(ex.requestMethod, parts)?.let { r to it } }
                    ?: throw ApiError(404, Codes.NOT_FOUND, "No route for ${ex.requestMethod} /$raw")
                val call = ApiRequest(this, params, query, headers, body)
                if (!route.open) call.driver
                when (val result = route.handler(call)) {
                    is Reply -> result
                    Unit -> Reply(200)
                    null -> Reply(204)
                    else -> Reply(200, result)
                }
            } catch (e: ApiError) {
                Reply(e.status, mapOf("code" to e.code, "message" to e.message))
            } catch (e: JsonProcessingException) {
                Reply(400, mapOf("code" to Codes.INVALID_REQUEST, "message" to e.originalMessage))
            }
            val bytes = when (reply.body) {
                null -> ByteArray(0)
                is ByteArray -> reply.body
                else -> mapper.writeValueAsBytes(reply.body)
            }
            reply.headers.forEach { (name, value) -> ex.responseHeaders.add(name, value) }
            if ("Content-Type" !in reply.headers) ex.responseHeaders.add("Content-Type", if (reply.body is ByteArray) "image/jpeg" else "application/json; charset=utf-8")
            ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    // Sessions

    internal fun issueTokens(driver: JsonNode): Reply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val id = driver["id"].asText()
        sessions[access] = Session(id, System.currentTimeMillis() + 60 * 60 * 1000)
        refreshTokens[refresh] = id
        return Reply(200, null, mapOf("x-access-token" to access, "x-access-token-type" to "Bearer", "refresh-token" to refresh))
    }

    internal fun useRefreshToken(token: String): ObjectNode? = refreshTokens.remove(token)?.let { driverById(it) }

    internal fun authenticate(authorization: String?): ObjectNode {
        val session = sessions[authorization?.removePrefix("Bearer")?.trim()]
            ?: throw ApiError(401, Codes.AUTHORIZATION, "Access token missing or unknown")
        if (session.expiresAt < System.currentTimeMillis()) throw ApiError(401, Codes.AUTHORIZATION, "Access token expired")
        return driverById(session.driverId) ?: throw ApiError(401, Codes.AUTHORIZATION, "Driver no longer exists")
    }

    internal fun sendSmsToken(cpf: String, lifetimeMillis: Long): Pair<Long, Boolean> {
        val current = smsTokens[cpf]
        if (current != null && current.expiresAt > System.currentTimeMillis()) return current.expiresAt to true
        val token = SmsToken("%04d".format((0..9999).random()), System.currentTimeMillis() + lifetimeMillis)
        smsTokens[cpf] = token
        println("stub backend: SMS token for CPF $cpf is ${token.token}")
        return token.expiresAt to false
    }

    internal fun checkSmsToken(cpf: String, token: String) {
        val sent = smsTokens[cpf]
        if (sent == null || sent.token != token) throw ApiError(400, Codes.TOKEN_INVALID, "Código inválido")
        if (sent.expiresAt < System.currentTimeMillis()) throw ApiError(400, Codes.TOKEN_EXPIRED, "Código expirado")
    }

    internal fun dropSmsToken(cpf: String) {
        smsTokens.remove(cpf)
    }

    // State helpers

    fun drivers(): List<ObjectNode> = list("drivers").map { it as ObjectNode }
    fun driverByCpf(cpf: String) = drivers().firstOrNull { it["cpf"].asText() == cpf.filter(Char::isDigit) }
    fun driverById(id: String) = drivers().firstOrNull { it["id"].asText() == id }

    fun list(name: String, owner: ObjectNode = state): ArrayNode = owner.withArray(name)

    fun setting(name: String): JsonNode = state["settings"][name]

    fun find(array: JsonNode, field: String, value: String): ObjectNode? =
        array.firstOrNull { it[field]?.asText() == value } as ObjectNode?

    fun newId() = ++lastId

    fun obj(vararg fields: Pair<String, Any?>): ObjectNode = mapper.valueToTree(linkedMapOf(*fields))

    /** PagingDto {content, totalPages, totalElements}, the page cut with the query's page (from 0) and size. */
    fun page(items: List<JsonNode>, call: ApiRequest): Map<String, Any> {
        val size = call.query["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: maxOf(items.size, 1)
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        return mapOf(
            "content" to items.drop(page * size).take(size),
            "totalPages" to (items.size + size - 1) / size,
            "totalElements" to items.size
        )
    }

    companion object {
        /** stubs/backend/seed.json, looked for from the working directory upwards. */
        fun findSeed(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/seed.json") }.firstOrNull { it.isFile }
            ?: error("stubs/backend/seed.json not found from ${File("").absolutePath}")
    }
}

private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** Local time as the app's DTOs carry it, yyyy-MM-dd'T'HH:mm:ss. */
fun now(plusSeconds: Long = 0): String = dateTime(System.currentTimeMillis() + plusSeconds * 1000)

fun dateTime(millis: Long): String =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(DATE_TIME)

fun notFound(what: String, code: String = Codes.NOT_FOUND): Nothing = throw ApiError(404, code, "$what not found")

/** Text compared without case, accents or surrounding blanks. */
internal fun plain(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").trim().lowercase()

/** Runs the stand-in as a process: port from the first argument, else 8089 (koin.properties' base_url). */
fun main(args: Array<String>) {
    val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8089)
    println("stub backend serving ${backend.url}")
}
