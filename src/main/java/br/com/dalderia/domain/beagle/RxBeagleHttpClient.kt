package br.com.dalderia.domain.beagle

import io.reactivex.Single
import java.net.URI

/**
 * The app's transport for server-driven screens (BeagleHttpClient adapts it to the library).
 * A failure that carries the server's answer comes as Exception(response).
 */
interface RxBeagleHttpClient {
    fun execute(request: Request): Single<Response>

    data class Request(
        val uri: URI,
        val method: String,
        val headers: Map<String, String>,
        val body: String?
    )

    class Response(
        val statusCode: Int?,
        val body: ByteArray,
        val headers: Map<String, String>,
        val statusText: String? = null
    ) {
        val data: ByteArray get() = body
    }

    class Exception(val response: Response) : java.lang.Exception("Request failed with status ${response.statusCode}")
}
