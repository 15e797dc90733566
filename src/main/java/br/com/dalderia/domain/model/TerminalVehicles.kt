/*
 * Pairs an optional terminal and warehouse string; both default to null.
 */
package br.com.dalderia.domain.model

data class TerminalVehicles(
    val terminal: String? = null,
    val warehouse: String? = null
)
