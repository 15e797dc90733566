package app.network

import br.com.dalderia.domain.exception.DefaultException

interface ErrorMapper {
    /**
     * Null when the error body can't be read as the app's error.
     */
    fun parseError(bytes : ByteArray): DefaultException?
}
