/*
 * Lists notification kinds. The helpers group them: queue and phone-update each match a single
 * constant, and travel matches the three schedule constants.
 */
package br.com.dalderia.domain.model.notification

enum class NotificationType {
    COMMON, BENEFIT, SCHEDULE, INIT_SCHEDULE, END_SCHEDULE, QUEUE, QUOTAS, FREIGHT, PARTNER,
    FAQ_SUBJECT, FAQ_QUESTIONS, FAQ_ANSWER, UPDATE_CELLPHONE, LOAN, FREIGHT_MATCH, CASHBACK, DIGITAL_ACCOUNT;

    fun isQueueType(): Boolean {
        return this == QUEUE
    }

    fun isTravelType(): Boolean {
        return this == SCHEDULE || this == INIT_SCHEDULE || this == END_SCHEDULE
    }

    fun isUpdatedPhoneNumber(): Boolean {
        return this == UPDATE_CELLPHONE
    }
}
