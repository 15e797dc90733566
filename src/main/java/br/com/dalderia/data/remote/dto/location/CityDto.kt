package br.com.dalderia.data.remote.dto.location

import br.com.dalderia.domain.model.statecities.LocationCity

sealed class CityDto {

    data class Response(
        val id: String,
        val cityName: String
    ) : CityDto() {
        /**
         * Renames cityName to LocationCity's name; id passes through unchanged as code.
         */
        fun toCity(): LocationCity {
            return LocationCity(
                code = this.id,
                name = this.cityName
            )
        }
    }
}
