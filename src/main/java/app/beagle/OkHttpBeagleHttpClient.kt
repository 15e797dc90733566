/*
 * Converts Beagle requests into OkHttp calls wrapped in RxJava Singles, with helpers for JSON
 * request bodies, fully buffered responses and synthetic error responses. execute builds the
 * OkHttp request and hands the call to RequestResultHandler. On failure it goes through
 * errorResponse, so auth, server and connection failures reach subscribers as a 500 error that
 * carries a JSON error body.
 */
package app.beagle

import app.network.BytesFetcher
import br.com.dalderia.data.remote.dto.ErrorDto
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.dalderia.domain.exception.DefaultException
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.EMPTY_REQUEST
import okhttp3.internal.checkOffsetAndCount
import logging.Logger
import org.koin.core.KoinComponent
import java.io.IOException
import java.nio.charset.Charset

/**
 * Runs Beagle requests on the OkHttp client. Failures are turned into responses by
 * the error function below (kind 0 of the app's callback dispatcher).
 */
class OkHttpBeagleHttpClient(
    val okHttpClient: OkHttpClient,
    val beagleCache: BytesFetcher,
    val objectMapper: ObjectMapper,
    val defaultErrorMessage: String,
    val defaultNoConnectionMessage: String,
    val log: Logger
) : RxBeagleHttpClient, KoinComponent {



    /**
     * Unlisted methods leave the builder at OkHttp's default GET; DELETE sends an empty body,
     * while POST, PUT and PATCH send the JSON body, which is empty when the request has none.
     */
    override fun execute(request: RxBeagleHttpClient.Request): Single<RxBeagleHttpClient.Response> {

        val newRequest = Request.Builder()
        newRequest.url(request.uri.toString())

        when (request.method) {
            "GET" -> newRequest.method("GET", null)
            "HEAD" -> newRequest.method("HEAD", null)
            "POST" -> newRequest.post(buildRequestBody(request.body))
            "DELETE" -> newRequest.method("DELETE", EMPTY_REQUEST)
            "PUT" -> newRequest.method("PUT", buildRequestBody(request.body))
            "PATCH" -> newRequest.method("PATCH", buildRequestBody(request.body))
        }

        // Headers are copied after the method is set; addHeader appends rather than replacing a
        // header of the same name.
        request.headers.forEach { header ->
            newRequest.addHeader(header.key, header.value)
        }

        return okHttpClient
            .newCall(newRequest.build()).let { call ->
                Single.create<RxBeagleHttpClient.Response>(RequestResultHandler(call, this, 0)).onErrorResumeNext(
                    Function<Throwable, Single<RxBeagleHttpClient.Response>> { p0 ->
                        val `this` = this@OkHttpBeagleHttpClient
                        val error = p0
                        // Same rule as kind 0 of CallbackDispatcher: the HTTP error is re-emitted
                        // only when its status is known and is neither 401 nor 500 or above, so
                        // 404 passes through, while 401, 502 or a missing status become the
                        // default error response.
                        if (error is RxBeagleHttpClient.Exception) {
                            val handlerTest: Boolean = !(
                                    (error.response.statusCode?.let {
                                        it == 401 || it >= 500
                                    }) ?: true
                                    )

                            if (handlerTest) Single.error<RxBeagleHttpClient.Response>(error) else
                                `this`.errorResponse("", `this`.defaultErrorMessage)
                        } else {
                            // Only an unknown host or a refused connection gets the no-connection
                            // message; any other throwable gets the default one.
                            when (p0) {
                                is java.net.UnknownHostException,
                                is java.net.ConnectException,
                                -> `this`.errorResponse(
                                    "no.connection.found",
                                    `this`.defaultNoConnectionMessage
                                )

                                else -> `this`.errorResponse("", `this`.defaultErrorMessage)
                            }
                        }
                    }
                )
            }
    }

    fun buildRequestBody(body: String?): RequestBody {

        val bodyMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

        // A null body becomes an empty string, which gives a zero-length body.
        val body = body.orEmpty()

        // No media type means UTF-8; otherwise use the declared charset, null when missing or unknown
        val charset: Charset? = if (bodyMediaType == null) {
            Charsets.UTF_8
        } else {
            try {
                bodyMediaType.parameter("charset")?.let { Charset.forName(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        var finalMediaType = bodyMediaType

        // Example: a body of {"a":1} encodes to 7 bytes, and the request body covers offsets 0 to
        // 7 of that array.
        val rBArray = body.toByteArray(charset ?: Charsets.UTF_8)

        val rBLength = rBArray.size

        // When the declared charset is missing or unknown, the bytes were encoded as UTF-8, so the
        // media type gets an explicit charset=utf-8 to match them.
        if (bodyMediaType != null && charset == null) {

            finalMediaType = "$bodyMediaType; charset=utf-8".toMediaTypeOrNull()
        }
        checkOffsetAndCount(rBArray.size.toLong(), 0L, rBLength.toLong())
        return rBArray.toRequestBody(finalMediaType, 0, rBLength)
    }


    fun readResponse(it: Response): RxBeagleHttpClient.Response {

        val body = it.body

        // A missing body becomes an empty array; otherwise the whole body is buffered in memory,
        // and the source is closed after reading.
        val bytes = body?.let { responseBody ->
            val contentLength = responseBody.contentLength()
            // A byte array cannot hold more than Int.MAX_VALUE bytes, so a larger declared length
            // fails before anything is read.
            if (contentLength > Int.MAX_VALUE) {
                throw IOException("Cannot buffer entire body for content length: $contentLength")
            }
            val total = responseBody.source().use { bodySource ->
                bodySource.readByteArray()
            }
            // A length of -1 means none was declared and skips the check; otherwise a body
            // declared as 100 bytes that yields 90 fails.
            if (contentLength != -1L && contentLength != total.size.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length (${total.size}) disagree")
            }
            total
        } ?: ByteArray(0)

        val newHeader: MutableMap<String, String> = mutableMapOf()

        // A header name that repeats keeps only its last value, since each later assignment
        // overwrites the key.
        for (i in 0 until it.headers.size) {
            newHeader[it.headers.name(i)] = it.headers.value(
                i
            )
        }

        return RxBeagleHttpClient.Response(it.code, bytes, newHeader)
    }

    /**
     * Serialises the code and message through the ObjectMapper and logs the JSON. It then returns
     * a failed Single whose response has status 500, that JSON as UTF-8 bytes and no headers; the
     * code is empty for the default error and no.connection.found for connection failures.
     */
    fun errorResponse(code: String, message: String): Single<RxBeagleHttpClient.Response> {

        val exception = DefaultException(code, message)

        with(ErrorDto.Response(exception.code, exception.message)) {
            objectMapper.writeValueAsString(this).also {
                log.info2("RxBeagleHttpClient", it)
            }.apply {
                return Single.error(RxBeagleHttpClient.Exception(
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
