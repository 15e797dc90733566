/*
 * Describes a semi-trailer model by id, description and number of plates.
 */
package br.com.dalderia.domain.model

data class SemiTrailerModel(
    val id: String,
    val description: String,
    val numberPlates: Int,
)
