/*
 * Maps each gender constant to a Portuguese description string.
 */
package br.com.dalderia.domain.model

enum class Gender(val description: String) {
    MAN("Homem"), WOMAN("Mulher")
}
