// Stand-in for the app's backend server: the digital account (waiting list, activation password,
// login, balance, statement, paying a gas station) under digital-account/v1.
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode

private const val ACCOUNT = "digital-account/v1"

private fun ApiRequest.account(): ObjectNode = driver["digitalAccount"] as ObjectNode?
    ?: throw ApiError(403, Codes.ACCOUNT_UNAUTHORIZED, "Conta digital não encontrada")

/** The account once logged in to with its own password under the current access token. */
private fun ApiRequest.openAccount(): ObjectNode = account().also {
    if (it.path("sessionToken").asText() != headers["authorization"]) throw ApiError(403, Codes.ACCOUNT_UNAUTHORIZED, "Acesso não autorizado")
}

private fun ApiRequest.setPassword() {
    if (account().path("activationCode").asText() != text("activationCode")) {
        throw ApiError(400, Codes.ACCOUNT_INVALID_CODE, "Código de ativação inválido")
    }
    account().put("password", text("newPassword")).put("status", "COMPLETED")
}

internal fun Backend.digitalAccountRoutes() = listOf(
    Route("GET $ACCOUNT/account/status") { c -> mapOf("status" to c.driver["digitalAccount"]?.get("status")) },
    Route("GET $ACCOUNT/interest/queue") { c ->
        mapOf("inQueue" to c.driver.has("digitalAccountInterest"), "imgUrl" to setting("waitingListImageUrl").asText())
    },
    Route("POST $ACCOUNT/interest") { c ->
        listOf("workingModel", "birthdate", "motherName", "gender", "maritalStatus").forEach { c.text(it) }
        c.driver.set<ObjectNode>("digitalAccountInterest", c.json)
        Unit
    },
    Route("POST $ACCOUNT/account/acceptance-term") { c ->
        c.driver.put("digitalAccountTermVersion", c.text("termVersion"))
        // Accepting the terms opens the account: it stays in analysis until the bank activates it.
        if (!c.driver.has("digitalAccount")) {
            c.driver.set<ObjectNode>("digitalAccount", obj("status" to "IN_PROGRESS", "balance" to 0.0, "statement" to emptyList<Any>()))
        }
        Unit
    },
    Route("POST $ACCOUNT/account/password") { c -> c.setPassword() },
    Route("POST $ACCOUNT/account/password/recover") { c -> c.setPassword() },
    Route("POST $ACCOUNT/account/login") { c ->
        val account = c.account()
        if (account.path("status").asText() != "COMPLETED" || account.path("password").asText() != c.text("password")) {
            throw ApiError(400, Codes.ACCOUNT_INVALID_PASSWORD, "Senha inválida")
        }
        account.put("sessionToken", c.headers["authorization"])
        Unit
    },
    Route("GET $ACCOUNT/account/balance") { c -> mapOf("balance" to c.openAccount().path("balance").asDouble()) },
    Route("GET $ACCOUNT/account/statement") { c ->
        page(list("statement", c.openAccount()).sortedByDescending { it["entryDate"].asText() }, c)
    },
    Route("GET $ACCOUNT/account") { c ->
        val account = c.openAccount()
        listOf("bank", "bankBranch", "bankAccount", "bankAccountDigit").associateWith { account[it] }
    },
    Route("POST $ACCOUNT/account/payment") { c ->
        val account = c.openAccount()
        val value = c.number("value")
        if (value <= 0) throw ApiError(400, Codes.INVALID_REQUEST, "value must be positive")
        if (value > account.path("balance").asDouble()) throw ApiError(422, Codes.ACCOUNT_BALANCE_UNAVAILABLE, "Saldo insuficiente")
        account.put("balance", Math.round((account["balance"].asDouble() - value) * 100) / 100.0)
        list("statement", account).add(obj("title" to "Pagamento em posto", "description" to "Pagamento com token",
            "entryDate" to now(), "entryValue" to -value))
        mapOf("token" to "%06d".format((0..999999).random()))
    },
)
