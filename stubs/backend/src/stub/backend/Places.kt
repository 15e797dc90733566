// Stand-in for the app's backend server: the places proxy (PlacesApi google/v1/place/...) over the
// seeded truck workshops, in the snake_case shapes of the app's mechanical DTOs.
package stub.backend

import com.fasterxml.jackson.databind.JsonNode

private fun location(place: JsonNode) = mapOf("lat" to place["lat"].asDouble(), "lng" to place["lng"].asDouble())

private fun Backend.place(c: ApiRequest) = find(list("workshops"), "place_id", c.query["place_id"].orEmpty()) ?: notFound("Place")

internal fun Backend.placesRoutes() = listOf(
    Route("GET google/v1/place/details") { c ->
        val place = place(c)
        mapOf("result" to mapOf("formatted_address" to place["formatted_address"], "formatted_phone_number" to place["formatted_phone_number"],
            "geometry" to mapOf("location" to location(place))))
    },
    Route("GET google/v1/place/autocomplete") { c ->
        val input = plain(c.query["input"].orEmpty())
        val matches = list("workshops").filter { input.isNotEmpty() && plain(it["name"].asText() + " " + it["formatted_address"].asText()).contains(input) }
        mapOf("predictions" to matches.map {
            mapOf("structured_formatting" to mapOf("main_text" to it["name"], "secondary_text" to it["vicinity"]),
                "description" to "${it["name"].asText()}, ${it["vicinity"].asText()}", "place_id" to it["place_id"])
        })
    },
    Route("GET google/v1/place/nearbysearch") { c ->
        val (lat, lng) = c.query["location"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
            ?: throw ApiError(400, Codes.INVALID_REQUEST, "location=lat,lng is required")
        val sorted = list("workshops").sortedBy { Math.hypot(it["lat"].asDouble() - lat, (it["lng"].asDouble() - lng) * Math.cos(Math.toRadians(lat))) }
        val size = setting("placesPageSize").asInt()
        val from = c.query["pagetoken"]?.toIntOrNull() ?: 0
        mapOf("next_page_token" to if (from + size < sorted.size) "${from + size}" else "",
            "results" to sorted.drop(from).take(size).map {
                mapOf("name" to it["name"], "opening_hours" to mapOf("open_now" to it["open_now"]), "location" to location(it),
                    "vicinity" to it["vicinity"], "place_id" to it["place_id"])
            })
    },
)
