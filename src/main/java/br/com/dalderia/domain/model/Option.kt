/*
 * Gives a yes or no choice, each constant with a Portuguese description.
 */
package br.com.dalderia.domain.model

enum class Option(val description: String) {
    YES("Sim"), NO("Não")
}
