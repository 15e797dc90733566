/*
 * Holds a terminal's numeric id, name, code and description, with its truck capacity kept as text.
 */
package br.com.dalderia.domain.model

data class Terminal(
    val id: Int,
    val name: String,
    val code: String,
    val trucksCapacity: String,
    val description: String
)
