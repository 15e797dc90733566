/*
 * Gives Jackson the ErrorDto.Response type for parsing error bodies.
 */
package app.network.interceptor

import br.com.dalderia.data.remote.dto.ErrorDto
import com.fasterxml.jackson.core.type.TypeReference

class ErrorResponseTypeReference : TypeReference<ErrorDto.Response>()
