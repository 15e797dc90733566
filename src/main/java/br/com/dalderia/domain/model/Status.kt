/*
 * Enumerates three result states: success, error and canceled.
 */
package br.com.dalderia.domain.model

enum class Status {
    SUCCESS,
    ERROR,
    CANCELED
}
