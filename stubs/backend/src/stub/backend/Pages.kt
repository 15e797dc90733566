// Stand-in for the app's backend server: the web pages the app shows in its web views (the Koin
// properties terms_url and privacy_url, <url>pages/<name>). Each page is an HTML document made from
// the title and paragraphs the server holds in its state ("legalPages": {name: {title, paragraphs}}).
// Pages are open: a web view sends no application key.
package stub.backend

internal fun Backend.pageRoutes(): List<Route> = listOf(
    Route("GET pages/{name}", open = true) { c ->
        val page = state.path("legalPages").get(c.param("name")) ?: notFound("Page")
        val body = page.path("paragraphs").joinToString("") { "<p>${it.asText()}</p>" }
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${page.path("title").asText()}</title></head>" +
            "<body><h1>${page.path("title").asText()}</h1>$body</body></html>"
        Reply(200, html.toByteArray(Charsets.UTF_8), mapOf("Content-Type" to "text/html; charset=utf-8"))
    }
)
