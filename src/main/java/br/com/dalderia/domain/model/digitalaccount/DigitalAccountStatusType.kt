/*
 * Enumerates the five status values a digital account can take, including ERROR and NOT_FOUND.
 */
package br.com.dalderia.domain.model.digitalaccount

enum class DigitalAccountStatusType {
    COMPLETED,
    ERROR,
    IN_PROGRESS,
    NOT_FOUND,
    WAITING_PASSWORD
}
