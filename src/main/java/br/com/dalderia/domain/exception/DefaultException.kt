package br.com.dalderia.domain.exception

import errors.ErrorCode
import java.io.IOException

/**
 * The app's error: [code] is the server's dotted error key (ErrorCode.message), [message] the text
 * to show. An IOException, so OkHttp interceptors can throw it to the caller of a request.
 */
open class DefaultException(
    val code: String = "",
    override val message: String = ""
) : IOException(message) {

    /** The ErrorCode whose key is [code]; UNKNOW for a key the app doesn't know. */
    fun resolveErrorType(): ErrorCode = ErrorCode.values().firstOrNull { it.message == code } ?: ErrorCode.UNKNOW
}
