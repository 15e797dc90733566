package app.network

import br.com.dalderia.domain.exception.DefaultException

interface ErrorMapper {
    /**
     * Every error body must map to some DefaultException, since the return type is non-null.
     */
    fun parseError(bytes : ByteArray): DefaultException
}
