// Stand-in for the app's backend server: the driver's current travel and journey, terminal queue,
// terminals, quotas, geotags and positions, states and cities.
package stub.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

private fun ObjectNode.travel() = get("travel") as ObjectNode? ?: notFound("Travel", Codes.TRAVEL_NOT_FOUND)

private fun ObjectNode.schedule() = travel().also {
    if (it["type"].asText() != "SCHEDULE") throw ApiError(422, Codes.TRAVEL_INVALID_STATUS, "A viagem não é um agendamento")
}

private fun JsonNode.available() = path("products").any { product -> product.path("schedules").any { it["status"].asText() != "NONE" } }

/** The traders of a group that serve the query's terminal (all when none is given). */
private fun traders(group: JsonNode, c: ApiRequest) = group.path("traders").filter { trader ->
    c.query["terminalId"]?.let { id -> trader.path("terminalIds").any { it.asText() == id } } ?: true
}

private fun Backend.group(id: String) = find(list("traderGroups"), "id", id) ?: notFound("Trader group", Codes.QUOTA_NOT_FOUND)

/**
 * The driver's queue position, counted among the entries of the same terminal (1 is the first in line);
 * 0 once the terminal has called him ("called"); null when not queued.
 */
private fun Backend.queuePosition(driver: ObjectNode): Map<String, Any?>? {
    val entry = list("queue").firstOrNull { it["driverId"].asText() == driver["id"].asText() } ?: return null
    val sameTerminal = list("queue").filter { it["terminalName"] == entry["terminalName"] }
    return listOf("plateNumber", "productName", "truckDriverName", "stateType", "queueType", "maxTimeCheckout")
        .associateWith { entry[it] } + mapOf("position" to if (entry.path("called").asBoolean()) 0 else sameTerminal.indexOf(entry) + 1,
            "updatesIn" to setting("queueUpdatesIn"))
}

internal fun Backend.journeyRoutes() = listOf(
    Route("GET $IRE/v1/signed/truck-drivers/travels/current") { c -> c.driver.travel() },
    Route("PUT $IRE/v1/signed/truck-driver/schedules/status/cancel") { c ->
        c.driver.schedule()
        c.driver.remove("travel")
        list("queue").removeAll { it["driverId"].asText() == c.driver["id"].asText() }
        Unit
    },
    Route("PUT $IRE/v1/signed/truck-driver/schedules/status/waiting-invoice") { c ->
        c.driver.schedule().put("currentStatus", "WAITING_INVOICE").put("updatedAt", now())
        Unit
    },
    Route("PUT $IRE/v2/signed/truck-driver/schedules/current/journey-start") { c ->
        val startIn = c.number("startIn").toInt()
        val travel = c.driver.travel()
        travel.put("currentStatus", "IN_PROGRESS").put("startIn", startIn.toString()).put("updatedAt", now())
        mapOf("id" to travel["id"].asText())
    },
    Route("POST $IRE/v1/signed/truck-driver/schedules/current/minimum-eta") { c ->
        val travel = c.driver.travel()
        val distance = travel.path("journeyDistance").asLong()
        if (distance <= 0) throw ApiError(422, Codes.TRAVEL_EMPTY_MINIMUM_ETA, "Sem previsão de chegada")
        val eta = now(distance * 3600 / setting("averageSpeedKmh").asLong())
        travel.put("minimumEta", eta).put("aetPermission", c.json.path("aetPermission").asBoolean())
        mapOf("id" to travel["id"].asText(), "minimumEta" to eta,
            "terminalDescription" to (travel["terminalDescription"]?.takeIf { it.isTextual } ?: travel["terminalName"]).asText())
    },
    Route("GET $IRE/v2/schedules/journey-starts") { setting("journeyDelay") },
    Route("GET trato-terminal-queue/v1/signed/truck-driver/queue/position") { c -> queuePosition(c.driver) },
    Route("GET trato-terminal-queue/v2/signed/truck-driver/queue/position") { c ->
        queuePosition(c.driver) ?: notFound("Queue position", Codes.QUEUE_WITHOUT_POSITION)
    },
    Route("POST trato-terminal-queue/v1/signed/truck-driver/queue/check-in") { c ->
        // An entry the terminal authorized to enter the queue is in it from now on.
        list("queue").filter { it["driverId"].asText() == c.driver["id"].asText() && it["stateType"].asText() == "AUTHORIZED_LOAD_UNLOAD_QUEUE" }
            .forEach { (it as ObjectNode).put("stateType", "DONE") }
        if (queuePosition(c.driver) == null) {
            val travel = c.driver["travel"] ?: notFound("Schedule", Codes.SCHEDULING_NOT_FOUND)
            list("queue").add(obj("driverId" to c.driver["id"], "terminalName" to travel["terminalName"],
                "plateNumber" to travel["plateNumber"], "productName" to travel["productName"], "truckDriverName" to c.driver["name"],
                "stateType" to "DONE", "queueType" to "UNLOAD", "maxTimeCheckout" to null))
        }
        Unit
    },
    Route("POST trato-terminal-queue/v1/signed/truck-driver/queue/check-out") { c ->
        if (!list("queue").removeAll { it["driverId"].asText() == c.driver["id"].asText() }) {
            notFound("Queue position", Codes.QUEUE_WITHOUT_POSITION)
        }
    },
    Route("GET $IRE/v1/terminals") { c -> page(list("terminals").toList(), c) },
    Route("GET trato-metrics/v1/terminals/{id}/trucks-counts/current") { c ->
        state.path("truckCounts").get(c.param("id")) ?: notFound("Terminal")
    },
    Route("GET $IRE/v1/root-traders-quotas") { c ->
        val groups = list("traderGroups").filter { group ->
            traders(group, c).any { c.query["status"] != "AVAILABLE" || it.available() }
        }
        page(groups.map { obj("id" to it["id"], "name" to it["name"]) }, c)
    },
    Route("GET $IRE/v1/root-traders-quotas/parameter") { setting("quotasParameter") },
    Route("GET $IRE/v1/root-traders-quotas/{rootTrader}/traders-quotas") { c ->
        page(traders(group(c.param("rootTrader")), c).map { obj("id" to it["id"], "name" to it["name"], "available" to it.available()) }, c)
    },
    Route("GET $IRE/v1/root-traders-quotas/{rootTrader}/traders-quotas/{traderId}") { c ->
        val trader = traders(group(c.param("rootTrader")), c).firstOrNull { it["id"].asText() == c.param("traderId") }
            ?: notFound("Trader", Codes.QUOTA_NOT_FOUND)
        obj("id" to trader["id"], "name" to trader["name"], "available" to trader.available(), "products" to trader["products"])
    },
    Route("GET $IRE/v1/tags/geoposition") { list("geoTags") },
    Route("PUT $IRE/v1/signed/truck-driver/tags") { c ->
        val tags = list("tags", c.driver)
        c.json.filter { tag -> tags.none { it == tag } }.forEach { tags.add(it) }
    },
    Route("DELETE $IRE/v1/signed/truck-driver/tags") { c ->
        list("tags", c.driver).removeAll { it in c.json }
        Unit
    },
    Route("POST $IRE/v3/signed/truck-driver/geopositions") { c ->
        c.json.forEach { list("geopositions", c.driver).add(it) }
    },
    Route("GET $IRE/v1/states") { mapOf("content" to list("states")) },
    Route("GET $IRE/v1/cities") { c -> state.path("cities").path(c.query["uf"].orEmpty().uppercase()).takeIf { it.isArray } ?: emptyList<Any>() },
)
