/*
 * Lists the states a queue position can take, with UNSPECIFIED kept as its own member.
 */
package br.com.dalderia.domain.model.queue.position

enum class QueueStateType {
    UNAUTHORIZED_BY_TIME,
    AUTHORIZED_LOAD_UNLOAD_QUEUE,
    DONE,
    CHECKOUT_DONE,
    UNSPECIFIED
}
