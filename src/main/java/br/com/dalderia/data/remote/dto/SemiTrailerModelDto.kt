/*
 * Converts a semi-trailer model response into the domain SemiTrailerModel.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.SemiTrailerModel

sealed class SemiTrailerModelDto {
    data class Response(
        val id: String,
        val description: String,
        val numberPlates: Int,
    ): SemiTrailerModelDto() {
        /**
         * The arguments are positional, so their order must match the SemiTrailerModel
         * constructor.
         */
        fun toSemiTrailerModel() = SemiTrailerModel(id,description, numberPlates)
    }
}
