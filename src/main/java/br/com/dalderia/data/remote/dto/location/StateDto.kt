/*
 * Wraps a received list of states and turns it into domain LocationState values sorted by name.
 */
package br.com.dalderia.data.remote.dto.location

import br.com.dalderia.domain.model.statecities.LocationState

sealed class StateDto {
    data class Response(
        val content: List<StateItem>
    ) : StateDto() {

        data class StateItem(
            val code: String,
            val name: String
        )

        fun toStates(): List<LocationState> {
            /**
             * sortedBy uses String's natural, case-sensitive order, and empty content yields an
             * empty list.
             */
            return content.sortedBy { it.name }.map {
                LocationState(
                    code = it.code,
                    name = it.name
                )
            }
        }
    }
}
