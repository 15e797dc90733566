package br.com.dalderia.domain.model.travel

/**
 * Entries given no argument fall back to false, so OUTPUT_FROM_TERMINAL, CANCELED and
 * COMPLETED_IRREGULARLY are hidden just like ABORTED and IRREGULAR_REJECTED.
 */
enum class ScheduleStatus(val visible: Boolean = false) {

    /* In case of missing status */
    UNKNOWN(true),

    /* Pre-Scheduled */
    PRE_SCHEDULED(true),

    /* In Progress */
    IN_PROGRESS(true),

    /* Scheduling Error */
    SCHEDULING_ERROR(true),

    /* Waiting Invoice */
    WAITING_INVOICE(true),

    /* Scheduled */
    SCHEDULED(true),

    /* Arrival at warehouse */
    ARRIVAL_AT_WAREHOUSE(true),

    /* Arrival at Terminal */
    ARRIVAL_AT_TERMINAL(true),

    /* Output from Terminal */
    OUTPUT_FROM_TERMINAL,

    /* Canceled */
    CANCELED,

    /* Aborted */
    ABORTED(false),

    /* Irregular - Awaiting Approval */
    IRREGULAR_AWAITING_APPROVAL(true),

    /* Completed - Irregularly */
    COMPLETED_IRREGULARLY,

    /* Irregular - Rejected */
    IRREGULAR_REJECTED(false)

}
