/*
 * Names the two queue kinds, each carrying a Portuguese description string.
 */
package br.com.dalderia.domain.model.queue.position

enum class QueueType(val description: String) {
    UNLOAD("descarregar"),
    LOAD("carregar")
}
