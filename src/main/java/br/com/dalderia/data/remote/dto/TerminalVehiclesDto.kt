/*
 * Converts the terminal and warehouse truck counts from a response into the domain
 * TerminalVehicles as strings.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.TerminalVehicles

sealed class TerminalVehiclesDto {
    data class Response(
        val terminalTrucksCount: Int,
        val warehouseTrucksCount: Int,
    ): TerminalVehiclesDto() {
        /**
         * The Int counts become decimal strings; for example, 12 becomes "12".
         */
        fun toTerminalVehicles() = TerminalVehicles(
            terminal = terminalTrucksCount.toString(),
            warehouse = warehouseTrucksCount.toString()
        )
    }
}
