/*
 * Turns an error response body into a DefaultException by reading it with Jackson as
 * ErrorDto.Response and converting the result.
 */
package app.beagle

import app.network.ErrorMapper
import br.com.dalderia.data.remote.dto.ErrorDto
import br.com.dalderia.domain.exception.DefaultException
import com.fasterxml.jackson.databind.ObjectMapper

class ErrorParser (val objectMapper: ObjectMapper): ErrorMapper {

    override fun parseError(exception: ByteArray): DefaultException? {
        return try {
            objectMapper.readValue(exception, ErrorDto.Response::class.java).toDefaultException()
        } catch (e: Exception){
            null
        }
    }
}
