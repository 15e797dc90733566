/*
 * Holds one page of Place results; nextPageToken defaults to an empty string.
 */
package br.com.dalderia.domain.model.mechanical

data class PagingPlace(
    val results: ArrayList<Place>,
    val nextPageToken: String = ""
)
