/*
 * Pairs a plate string with a TruckType in an immutable value whose equality compares both fields.
 */
package br.com.dalderia.domain.model.freight

data class Truck(
    val plate: String,
    val truckType: TruckType
)
