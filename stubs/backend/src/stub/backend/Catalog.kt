// Stand-in for the app's backend server: FAQ, app version, postal codes, benefits, messages, and
// the driver's pending app review, quiz, suggestions and workshop reviews.
package stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode

/** Answers the driver's pending item of this kind (204 when none), or takes it off the list once answered. */
private fun Backend.pending(c: ApiRequest, kind: String, idField: String = "id", answer: ObjectNode? = null): Any? {
    val items = list(kind, c.driver)
    if (answer == null) return items.firstOrNull()
    val index = items.indexOfFirst { it[idField].asText() == c.param("id") }.takeIf { it >= 0 } ?: notFound("Pending item")
    list("answered", c.driver).add(answer.set<ObjectNode>(kind, items.remove(index)))
    return Unit
}

internal fun Backend.catalogRoutes() = listOf(
    Route("GET $IRE/v1/faq/subjects") { c -> page(list("faqSubjects").toList(), c) },
    Route("GET $IRE/v1/faq/questions") { c ->
        page(list("faqQuestions").filter { c.query["subject"] == null || it.path("subject").asText() == c.query["subject"] }, c)
    },
    Route("GET $IRE/v1/faq/questions/others") { list("faqQuestions").firstOrNull { it.path("subject").isNull } ?: notFound("Question") },
    Route("GET $IRE/v1/faq/questions/{id}") { c -> find(list("faqQuestions"), "id", c.param("id")) ?: notFound("Question") },
    Route("GET $IRE/v1/version", open = true) { c ->
        if ((c.headers["version-code"]?.toIntOrNull() ?: 0) < setting("minimumVersionCode").asInt()) "FORCE" else "RECOMMEND"
    },
    Route("GET postal-code/v1/{cep}", open = true) { c -> find(list("addresses"), "cep", c.param("cep").filter(Char::isDigit)) ?: notFound("CEP") },
    Route("GET $IRE/v1/benefits/{id}") { c -> find(list("benefits"), "id", c.param("id")) ?: notFound("Benefit") },
    Route("GET $IRE/v1/messages/{id}") { c -> find(list("messages"), "id", c.param("id")) ?: notFound("Message") },
    Route("POST $IRE/v1/signed/truck-driver/suggestions") { c ->
        list("suggestions", c.driver).add(obj("description" to c.text("description"), "at" to now()))
        Unit
    },
    Route("GET $IRE/v1/signed/truck-driver/reviews/current") { c -> pending(c, "reviews") },
    Route("PUT $IRE/v1/signed/truck-driver/reviews/{id}") { c ->
        pending(c, "reviews", answer = obj("answer" to c.text("answer"), "description" to c.json["description"]))
    },
    Route("GET $IRE/v1/signed/truck-driver/quiz/current") { c -> pending(c, "quizzes") },
    Route("POST $IRE/v1/signed/truck-driver/quiz/{id}") { c ->
        pending(c, "quizzes", answer = obj("answered" to c.json.path("answered").asBoolean()))
    },
    Route("POST benefits/v1/mechanical-workshops/reviews/intent") { c ->
        list("workshopReviews", c.driver).add(obj("reviewId" to newId(), "placeId" to c.text("placeId"), "name" to c.text("name")))
        Unit
    },
    Route("GET benefits/v1/mechanical-workshops/reviews/pending-first") { c -> pending(c, "workshopReviews") },
    Route("PUT benefits/v1/mechanical-workshops/reviews/{id}") { c ->
        pending(c, "workshopReviews", "reviewId", obj("userRating" to c.number("userRating").toInt(),
            "typeRating" to c.text("typeRating"), "description" to c.json["description"], "placeId" to c.text("mechanicalWorkshopPlaceId")))
    },
)
