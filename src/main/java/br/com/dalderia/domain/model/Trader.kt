/*
 * Holds a trader's id and name, and whether it has quotas.
 */
package br.com.dalderia.domain.model

data class Trader(
    val id: String,
    val name: String,
    val hasQuotas: Boolean
)
