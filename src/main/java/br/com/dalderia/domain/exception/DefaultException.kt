package br.com.dalderia.domain.exception

import errors.ErrorCode
import java.io.IOException

/**
 * The app's error: [code] is the server's dotted error key (ErrorCode.message). An IOException, so
 * that OkHttp interceptors may throw it.
 */
open class DefaultException(val code: String? = null, message: String? = null) : IOException(message) {

    fun resolveErrorType(): ErrorCode = ErrorCode.values().firstOrNull { it.message == code } ?: ErrorCode.UNKNOW
}
