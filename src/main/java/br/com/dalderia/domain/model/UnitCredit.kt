/*
 * Defines the credit units, of which trips is the only one.
 */
package br.com.dalderia.domain.model

enum class UnitCredit {
    TRIPS
}
