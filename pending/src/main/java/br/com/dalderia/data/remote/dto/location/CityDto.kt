package br.com.dalderia.data.remote.dto.location

import br.com.dalderia.domain.model.statecities.LocationCity

sealed class CityDto {

    data class Response(
        val id: String,
        val cityName: String
    ) : CityDto() {
        /**
         * Renames cityName to LocationCity's nm_city; id passes through unchanged.
         */
        fun toCity(): LocationCity {
            return LocationCity(
                id = this.id,
                nm_city = this.cityName
            )
        }
    }
}
