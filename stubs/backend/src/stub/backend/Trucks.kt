// Stand-in for the app's backend server: the driver's trucks and compositions, and the
// composition types (TruckDriverApi signed/truck-driver/trucks|compositions, TruckApi).
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode

internal fun Backend.truckRoutes() = listOf(
    Route("GET $IRE/v1/signed/truck-driver/trucks") { c -> list("trucks", c.driver) },
    Route("POST $IRE/v1/signed/truck-driver/trucks") { c ->
        val plate = c.text("plateNumber").uppercase()
        if (list("trucks", c.driver).any { it["plateNumber"].asText().equals(plate, ignoreCase = true) }) {
            throw ApiError(409, Codes.TRUCK_ALREADY_EXISTS, "Placa já cadastrada")
        }
        obj("plateNumber" to plate, "type" to c.text("type"), "plateType" to c.text("plateType"), "id" to newId())
            .also { list("trucks", c.driver).add(it) }
    },
    Route("DELETE $IRE/v1/signed/truck-driver/trucks/{id}") { c ->
        val trucks = list("trucks", c.driver)
        val index = trucks.indexOfFirst { it["id"].asText() == c.param("id") }.takeIf { it >= 0 } ?: notFound("Truck")
        trucks.remove(index)
        list("compositions", c.driver).removeAll { composition -> composition["trucks"].any { it.asText() == c.param("id") } }
        Unit
    },
    Route("GET $IRE/v1/signed/truck-driver/compositions") { c -> list("compositions", c.driver) },
    Route("POST $IRE/v1/signed/truck-driver/compositions") { c ->
        composition(c, obj("id" to newId())).also { list("compositions", c.driver).add(it) }
    },
    Route("PUT $IRE/v1/signed/truck-driver/compositions/{id}") { c ->
        composition(c, find(list("compositions", c.driver), "id", c.param("id")) ?: notFound("Composition"))
    },
    Route("DELETE $IRE/v1/signed/truck-driver/compositions/{id}") { c ->
        val compositions = list("compositions", c.driver)
        compositions.remove(compositions.indexOfFirst { it["id"].asText() == c.param("id") }.takeIf { it >= 0 } ?: notFound("Composition"))
        Unit
    },
    Route("GET $IRE/v1/truck-composition-type", open = true) { c -> page(list("compositionTypes").toList(), c) },
)

/** Fills a composition from the request; its trucks must be the driver's own. */
private fun Backend.composition(c: ApiRequest, target: ObjectNode): ObjectNode {
    val own = list("trucks", c.driver).map { it["id"].asInt() }
    val trucks = c.json.path("trucks").map { it.asInt() }
    if (trucks.isEmpty() || !own.containsAll(trucks)) throw ApiError(400, Codes.INVALID_REQUEST, "Unknown truck in composition")
    return target.put("name", c.text("name")).put("garreTroType", c.number("garreTroType").toInt())
        .also { it.set<ObjectNode>("trucks", mapper.valueToTree(trucks)) }
}
