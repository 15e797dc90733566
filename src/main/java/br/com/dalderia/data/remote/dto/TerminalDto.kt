/*
 * Turns a terminal response into the domain Terminal, renaming terminalCode to code and turning
 * the capacity into text.
 */
package br.com.dalderia.data.remote.dto

import br.com.dalderia.domain.model.Terminal
import app.util2.AppUtils2.orDefault

sealed class TerminalDto {
    data class Response(
        val id: Int,
        val name: String,
        val terminalCode: String,
        val trucksCapacity: Int,
        val description: String?
    ): TerminalDto() {
        fun toTerminal() = Terminal(
            id = id,
            name = name,
            code = terminalCode,
            description = description.orDefault(terminalCode),
            trucksCapacity = trucksCapacity.toString()
        )
    }
}
