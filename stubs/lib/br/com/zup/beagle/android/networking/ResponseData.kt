// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.networking

data class ResponseData(
    val statusCode: Int?,
    val data: ByteArray,
    val headers: Map<String, String> = mapOf(),
    val statusText: String? = null
)
