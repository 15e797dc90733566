package app.beagle

import app.network.BytesFetcher
import br.com.dalderia.data.remote.dto.ErrorDto
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.dalderia.domain.exception.DefaultException
import com.fasterxml.jackson.databind.ObjectMapper
import logging.Logger
import org.koin.core.KoinComponent
import java.io.IOException
import java.nio.charset.Charset

/**
 * Runs Beagle requests on the wl.y client. Failures are turned into responses by
 * CallbackDispatcher kind 0.
 */
class BeagleHttpClient2(
    val okHttpClient: wl.y,
    val beagleCache: BytesFetcher,
    val objectMapper: ObjectMapper,
    val defaultErrorMessage: String,
    val defaultNoConnectionMessage: String,
    val log: Logger
) : RxBeagleHttpClient, KoinComponent {



    override fun execute(request: RxBeagleHttpClient.Request): ok.q_2<RxBeagleHttpClient.Response> {

        val newRequest = wl.a0_2.a_2()
        newRequest.i(request.uri.toString())

        // A method string not listed here leaves the builder without an explicit method.
        when (request.method) {
            "GET" -> newRequest.e("GET", null)
            "HEAD" -> newRequest.e("HEAD", null)
            "POST" -> newRequest.f(buildRequestBody(request.body))
            "DELETE" -> newRequest.e("DELETE", xl.c_2.d)
            "PUT" -> newRequest.e("PUT", buildRequestBody(request.body))
            "PATCH" -> newRequest.e("PATCH", buildRequestBody(request.body))
        }

        request.headers.forEach { header ->
            newRequest.a(header.key, header.value)
        }

        return okHttpClient
            .a(newRequest.b()).let { call ->
                al.n(
                    al.a_2<RxBeagleHttpClient.Response>(RequestResultHandler(call, this, 0)),
                    CallbackDispatcher(this, 0) as rk.f_2<Throwable, ok.q_2<RxBeagleHttpClient.Response>>
                )
            }
    }

    /**
     * A null body is sent as an empty JSON body of zero bytes.
     */
    fun buildRequestBody(body: String?): wl.d0_2 {

        val bodyMediaType = wl.w.a_2.b("application/json; charset=utf-8")

        val body = body.orEmpty()

        // No media type means UTF-8; otherwise use the declared charset, null when missing or unknown
        val charset: Charset? = if (bodyMediaType == null) {
            Charsets.UTF_8
        } else {
            try {
                bodyMediaType.c?.let { Charset.forName(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        var finalMediaType = bodyMediaType

        // When the declared charset is missing or unknown, the bytes are encoded as UTF-8.
        val rBArray = body.toByteArray(charset ?: Charsets.UTF_8)

        val rBLength = rBArray.size

        // In that case charset=utf-8 is appended to the media type so the header matches the
        // encoded bytes.
        if (bodyMediaType != null && charset == null) {

            finalMediaType = wl.w.a_2.b("$bodyMediaType; charset=utf-8")
        }
        xl.c_2.c(rBArray.size.toLong(), 0L, rBLength.toLong())
        return wl.c0_2(rBArray, finalMediaType, rBLength, 0)
    }


    /**
     * Buffers the whole body and returns an empty array when there is no body.
     */
    fun readResponse(it: wl.e0_2): RxBeagleHttpClient.Response {

        val body = it.t

        val bytes = body?.let { responseBody ->
            val contentLength = responseBody.c()
            // A body longer than Int.MAX_VALUE cannot fit in a ByteArray, so it is refused before
            // reading.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            val total = responseBody.m().use { bodySource ->
                bodySource.x()
            }
            // A length of -1 means unknown and skips this check. Otherwise a mismatch fails, for
            // example Content-Length 10 with only 8 bytes read.
            if (contentLength != -1L && contentLength != total.size.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length (${total.size}) disagree")
            }
            total
        } ?: ByteArray(0)

        val newHeader: MutableMap<String, String> = mutableMapOf()

        // When a header name repeats, only its last value is kept.
        for (i in 0 until it.s.size()) {
            newHeader[it.s.c(i)] = it.s.g(
                i
            )
        }

        return RxBeagleHttpClient.Response(it.d, bytes, newHeader)
    }

    /**
     * Always produces status 500, with a JSON body carrying the code and message, and logs that
     * JSON first.
     */
    fun errorResponse(code: String, message: String): ok.q_2<RxBeagleHttpClient.Response> {

        val exception = DefaultException(code, message)

        with(ErrorDto.Response(exception.code, exception.message)) {
            objectMapper.writeValueAsString(this).also {
                log.info2("RxBeagleHttpClient", it)
            }.apply {
                return ok.q_2.g(RxBeagleHttpClient.Exception(
                    RxBeagleHttpClient.Response(
                        statusCode = 500,
                        body = this.toByteArray(Charsets.UTF_8),
                        headers = mapOf()
                    )
                ))
            }
        }
    }
}
