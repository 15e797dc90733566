/*
 * Network bodies for a GarreTro: Request embeds full truck data, CreateRequest and Response carry
 * only truck ids, and Response is rebuilt into a domain object by matching its ids against a truck
 * list the caller supplies.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro

sealed class GarreTroDto {

    data class Request(
        val name: String,
        val garreTroType: Int,
        val trucks: List<TruckDto.Request>
    ) : GarreTroDto()

    data class CreateRequest(
        val name: String,
        val garreTroType: Int,
        val trucks: List<Int>
    ) : GarreTroDto()

    data class Response(
        val id: Int,
        val name: String,
        val garreTroType: Int,
        val trucks: List<Int>
    ) : GarreTroDto() {
        // Keeps only the trucks referenced by id in this composition, ordered by truck type
        fun toGarreTro(trucks: List<Truck>): GarreTro {
            // Each Truck id is parsed with toInt for the match, so a non-numeric id throws
            // NumberFormatException; the response's numeric id and type become strings.
            return GarreTro(
                id.toString(),
                name,
                garreTroType.toString(),
                trucks.filter { this.trucks.contains(it.id.toInt()) }.sortedBy { it.type }
            )
        }
    }

}
