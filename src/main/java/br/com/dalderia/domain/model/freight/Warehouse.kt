/*
 * Describes a warehouse by name, address, working hours and a latlng string.
 */
package br.com.dalderia.domain.model.freight

data class Warehouse(
        val address: String,
        val workingHours: String,
        val name: String,
        val latlng: String
)
