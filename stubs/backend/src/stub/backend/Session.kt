// Stand-in for the app's backend server: login, tokens, sign-up, password recovery and the
// driver's profile (TruckApi security/truck-drivers/password, TruckDriverApi signed/truck-driver).
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode

private val USER_FIELDS = listOf(
    "id", "name", "cpf", "zipCode", "birthDate", "phoneNumber", "status", "email", "license", "pictureUrl", "licenseUrl"
)
private val EDITABLE_FIELDS = listOf("name", "phoneNumber", "license", "birthDate", "zipCode", "email")
private val PRE_REGISTER_FIELDS = listOf("id", "name", "cpf", "license", "zipCode", "birthDate", "phoneNumber")

private fun ObjectNode.pick(fields: List<String>) = fields.associateWith { get(it) }
private fun ObjectNode.registered() = hasNonNull("password")
private fun ObjectNode.notAllowed() = path("status").asText() == "NOT_ALLOWED"

internal fun Backend.sessionRoutes() = listOf(
    Route("POST $IRE/v1/security/authenticate", open = true) { c ->
        val driver = driverByCpf(c.text("username")) ?: notFound("Driver", Codes.USER_NOT_REGISTERED)
        when {
            driver.path("status").asText() == "BLOCKED" -> throw ApiError(403, Codes.USER_BLOCKED, "Usuário bloqueado")
            driver.notAllowed() -> throw ApiError(403, Codes.USER_NOT_ALLOWED, "Usuário não permitido")
            !driver.registered() -> throw ApiError(403, Codes.USER_PRE_REGISTERED, "Cadastro não concluído")
            driver["password"].asText() != c.text("password") ->
                throw ApiError(400, Codes.USER_INVALID_PASSWORD, "CPF ou senha inválidos")
        }
        issueTokens(driver)
    },
    Route("POST $IRE/v1/security/refresh-token", open = true) { c ->
        val driver = useRefreshToken(c.text("refreshToken"))
            ?: throw ApiError(403, Codes.REFRESH_NOT_ALLOWED, "Refresh token inválido")
        driver.put("deviceToken", c.text("deviceToken"))
        issueTokens(driver)
    },
    Route("GET $IRE/v1/truck-drivers/imports/{cpf}", open = true) { c ->
        val driver = driverByCpf(c.param("cpf"))
        when {
            driver == null -> PRE_REGISTER_FIELDS.associateWith { null } + ("cpf" to c.param("cpf"))
            driver.registered() -> throw ApiError(409, Codes.USER_ALREADY_REGISTERED, "CPF já cadastrado")
            driver.notAllowed() -> throw ApiError(403, Codes.USER_NOT_ALLOWED, "Cadastro não permitido")
            else -> driver.pick(PRE_REGISTER_FIELDS)
        }
    },
    Route("POST $IRE/v1/truck-drivers/initial-register", open = true) { c ->
        upsertDriver(c, "PRE_REGISTERED").pick(PRE_REGISTER_FIELDS)
    },
    Route("POST $IRE/v1/truck-drivers", open = true) { c ->
        val driver = upsertDriver(c, "ACTIVE")
        for (field in listOf("license", "birthDate", "zipCode", "password")) driver.put(field, c.text(field))
        val trucks = list("trucks", driver)
        for (composition in c.json.path("compositions")) {
            val ids = composition.path("trucks").map { truck ->
                newId().also { trucks.add(obj("id" to it, "plateNumber" to truck["plateNumber"], "type" to truck["type"], "plateType" to truck["plateType"])) }
            }
            list("compositions", driver).add(
                obj("id" to newId(), "name" to composition["name"], "garreTroType" to composition["garreTroType"], "trucks" to ids)
            )
        }
    },
    Route("POST $IRE/v1/password/forgot", open = true) { c ->
        val driver = driverByCpf(c.text("document"))?.takeIf { it.registered() }
            ?: throw ApiError(404, Codes.FORGOT_PASSWORD_REDIRECT, "CPF sem cadastro")
        if (driver.path("status").asText() == "BLOCKED") throw ApiError(403, Codes.USER_BLOCKED, "Usuário bloqueado")
        val (expiresAt, alreadySent) = sendSmsToken(driver["cpf"].asText(), setting("smsTokenLifetimeSeconds").asLong() * 1000)
        val phone = driver.path("phoneNumber").asText()
        mapOf(
            "currentTime" to now(),
            "endTime" to dateTime(expiresAt),
            "alreadySent" to alreadySent,
            "maskedPhoneNumber" to "(${phone.take(2)}) *****-${phone.takeLast(4)}",
            "changeNumberAction" to setting("changeNumberAction")
        )
    },
    Route("POST $IRE/v1/tokens/validate", open = true) { c ->
        checkSmsToken(c.text("document").filter(Char::isDigit), c.text("token"))
    },
    Route("POST $IRE/v1/password/reset", open = true) { c ->
        val cpf = c.text("document").filter(Char::isDigit)
        checkSmsToken(cpf, c.text("token"))
        if (c.text("newPassword") != c.text("confirmPassword")) throw ApiError(400, Codes.PASSWORD_INVALID, "As senhas não conferem")
        driverByCpf(cpf)!!.put("password", c.text("newPassword"))
        dropSmsToken(cpf)
        Unit
    },
    Route("GET $IRE/v1/signed/truck-driver") { c -> c.driver.pick(USER_FIELDS) },
    Route("PUT $IRE/v1/signed/truck-driver") { c ->
        for (field in EDITABLE_FIELDS) c.json[field]?.let { c.driver.set<ObjectNode>(field, it) }
    },
    Route("PUT $IRE/v1/signed/truck-driver/phone-number") { c ->
        val phone = c.json.asText().filter(Char::isDigit)
        if (phone.length < 10) throw ApiError(400, Codes.INVALID_REQUEST, "Telefone inválido")
        c.driver.put("phoneNumber", phone)
        Unit
    },
    Route("PUT $IRE/v1/signed/truck-driver/images/{type}") { c ->
        val field = imageField(c.param("type"))
        val image = multipartFile(c) ?: throw ApiError(400, Codes.INVALID_REQUEST, "file is required")
        val id = c.driver["id"].asText()
        images["$id/${c.param("type")}"] = image
        "${url}images/$id/${c.param("type")}".also { c.driver.put(field, it) }
    },
    Route("DELETE $IRE/v1/signed/truck-driver/images/{type}") { c ->
        images.remove("${c.driver["id"].asText()}/${c.param("type")}")
        c.driver.putNull(imageField(c.param("type")))
        Unit
    },
    // Serves what the route above stored, at the URL it answered (not an app endpoint).
    Route("GET images/{driver}/{type}", open = true) { c -> images["${c.param("driver")}/${c.param("type")}"] ?: notFound("Image") },
    Route("PUT $IRE/v1/password/change") { c ->
        if (c.driver["password"].asText() != c.text("currentPassword")) {
            throw ApiError(400, Codes.CURRENT_PASSWORD_INVALID, "Senha atual incorreta")
        }
        if (c.text("newPassword") != c.text("confirmPassword")) throw ApiError(400, Codes.PASSWORD_INVALID, "As senhas não conferem")
        c.driver.put("password", c.text("newPassword"))
        Unit
    },
    Route("PUT $IRE/v1/signed/truck-driver/notification-tokens/{token}") { c ->
        c.driver.put("deviceToken", c.param("token"))
        Unit
    },
)

/** The driver with the request's CPF, created when new; 409 once registered with a password. */
private fun Backend.upsertDriver(c: ApiRequest, status: String): ObjectNode {
    val cpf = c.text("cpf").filter(Char::isDigit)
    val driver = driverByCpf(cpf) ?: obj("id" to newId().toString(), "cpf" to cpf).also { list("drivers").add(it) }
    if (driver.registered()) throw ApiError(409, Codes.USER_ALREADY_REGISTERED, "CPF já cadastrado")
    if (driver.notAllowed()) throw ApiError(403, Codes.USER_NOT_ALLOWED, "Cadastro não permitido")
    return driver.put("name", c.text("name")).put("phoneNumber", c.text("phoneNumber")).put("status", status)
}

private fun imageField(type: String) = when (type) {
    "PICTURE" -> "pictureUrl"
    "LICENSE" -> "licenseUrl"
    else -> throw ApiError(400, Codes.INVALID_REQUEST, "Unknown image type $type")
}

/** The bytes of the first part of a multipart/form-data body. */
private fun multipartFile(c: ApiRequest): ByteArray? {
    val boundary = c.headers["content-type"]?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() } ?: return null
    val text = String(c.body, Charsets.ISO_8859_1)
    val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")).takeIf { it >= 0 } ?: return null
    val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: return null
    return text.substring(start + 4, end).toByteArray(Charsets.ISO_8859_1)
}
