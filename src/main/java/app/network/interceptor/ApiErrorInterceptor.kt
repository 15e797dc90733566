/*
 * Turns failed HTTP exchanges into thrown DefaultException values, so callers only ever receive
 * successful responses. intercept proceeds the chain, returns any successful response untouched,
 * and otherwise reads the error body and parses it with Jackson into ErrorDto.Response. The
 * server's code and message then become a DefaultException. toDefaultException maps every other
 * failure, whether network, null body or bad JSON, onto one of the two injected fallback messages.
 */
package app.network.interceptor

import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.data.remote.dto.ErrorDto
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class ApiErrorInterceptor(objectMapper: ObjectMapper, defaultErrorMessage: String, defaultNoConnectionMessage: String) :
    Interceptor {

    private val objectMapper: ObjectMapper
    private val defaultErrorMessage: String
    private val defaultNoConnectionMessage: String

    init {
        this.objectMapper = objectMapper
        this.defaultErrorMessage = defaultErrorMessage
        this.defaultNoConnectionMessage = defaultNoConnectionMessage
    }

    /**
     * DefaultException passes through unchanged, UnknownHostException gets the
     * "no.connection.found" code with the no-connection message, and anything else gets only the
     * generic message.
     */
    fun toDefaultException(exception: Exception): DefaultException {
        if (exception is DefaultException) {
            return exception
        } else {
            return if (exception is UnknownHostException) {
                DefaultException("no.connection.found", defaultNoConnectionMessage)
            } else {
                DefaultException(message = defaultErrorMessage)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val errorBody: String?
        try {
            val response = chain.proceed(chain.request())
            if (response.isSuccessful) {
                return response
            }
            // A null body leaves errorBody null, so the !! below throws and the catch turns it
            // into the generic message.
            errorBody = response.body?.string()
        } catch (e: IOException) {
            throw toDefaultException(e)
        }

        try {
            val errorResponse = objectMapper.readValue<ErrorDto.Response>(
                errorBody!!,
                ErrorResponseTypeReference()
            )
            throw DefaultException(errorResponse.code, errorResponse.message)
        } catch (badReqExc: Exception) {
            throw toDefaultException(badReqExc)
        }
    }
}
