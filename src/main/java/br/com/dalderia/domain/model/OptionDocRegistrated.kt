/*
 * Distinguishes CPF from CNPJ, and each description matches its constant's name.
 */
package br.com.dalderia.domain.model

enum class OptionDocRegistrated(val description: String) {
    CPF("CPF"), CNPJ("CNPJ")
}
