// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.networking.urlbuilder

/**
 * A path starting with "/" is put after the endpoint ("http://host/api" and "/v2/home" give
 * "http://host/api/v2/home"); a full address ("http://...") is kept; an empty path gives null.
 */
class UrlBuilderDefault : UrlBuilder {
    override fun format(endpoint: String?, pathUrl: String): String? {
        if (pathUrl.isBlank()) return null
        if (pathUrl.contains("://") || endpoint.isNullOrEmpty()) return pathUrl
        val base = endpoint.trimEnd('/')
        return if (pathUrl.startsWith("/")) base + pathUrl else "$base/$pathUrl"
    }
}
