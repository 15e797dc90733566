/*
 * Holds a response with a minimum and a maximum delay and passes both integers, in that order,
 * into a domain JourneyDelay.
 */
package br.com.dalderia.data.remote.dto.journey

import br.com.dalderia.domain.model.journey.JourneyDelay

sealed class JourneyDelayDto {

    data class Response(
        val minimumDelay: Int,
        val maximumDelay: Int
    ) {

        fun toJourneyDelay(): JourneyDelay {
            return JourneyDelay(
                minimumDelay,
                maximumDelay
            )
        }
    }
}
