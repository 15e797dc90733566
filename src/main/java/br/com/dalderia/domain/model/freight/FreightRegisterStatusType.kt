/*
 * Lists freight register statuses, each flagged as visible or not; APPROVED, NOT_FOUND and EXPIRED
 * are hidden and the rest are shown.
 */
package br.com.dalderia.domain.model.freight

enum class FreightRegisterStatusType(val visible: Boolean) {
    APPROVED(visible = false),
    NOT_FOUND(visible = false),
    EXPIRED(visible = false),
    PENDING_REVIEW(visible = true),
    INCOMPLETE(visible = true),
    DENIED(visible = true),
    WAITING_FOR_ANALYSIS(visible = true)
}
