/*
 * Enumerates error cases, each bound to a fixed dot-separated text held in its read-only message
 * property. No lookup from a message back to its constant is declared, so code mapping such a text
 * onto a case must search values() itself. No two constants share a message, so such a search
 * finds at most one match. Names and messages do not always agree in wording, as
 * FREIGHT_PAYMENT_CARD_BLOCKED shows, so only the message text is what to compare.
 */
package errors

/**
 * Declaration order fixes each constant's ordinal, so inserting an entry mid-list shifts every
 * later ordinal; stored ordinals would then read as different cases, while stored names would not.
 */
enum class ErrorCode(val message: String) {

    UNKNOW(""),
    NO_CONNECTION("no.connection.found"),
    AUTHORIZATION_ERROR("authorization.error"),
    USER_ALREADY_REGISTERED("user.already.created"),
    USER_PRE_REGISTERED("user.not.created"),
    USER_NOT_REGISTERED("user.not.found"),
    USER_NOT_ALLOWED("user.not.allowed"),
    USER_BLOCKED("user.blocked"),
    USER_INVALID_PASSWORD("password.invalid.attempt"),
    USER_REFRESH_ACCESS_NOT_ALLOWED("user.refresh.access.not.allowed"),
    TOKEN_INVALID("token.invalid"),
    TOKEN_EXPIRATION_DATE("token.expiration.date"),
    TOKEN_CANT_BE_GENERATED("token.cant.be.generated"),
    PASSWORD_INVALID("password.invalid"),
    TRUCK_ALREADY_EXISTS("truck.plate.already.exists"),
    TRAVEL_NOT_FOUND("travel.not.found"),
    SCHEDULING_NOT_FOUND("truck.driver.schedule.not.found"),
    TRAVEL_INVALID_STATUS("travel.invalid.status"),
    TRAVEL_EMPTY_MINIMUM_ETA("travel.empty.minimum.eta"),
    PARTNER_NOT_FOUND("partner.not.found"),
    PARTNER_VERIFY_REGISTER_ERROR("partner.verify.register.error"),
    QUOTA_NOT_FOUND("quota.not.found"),
    LICENSE_DATE_INVALID("license.due.date.invalid"),
    FIRST_LICENSE_DATE_INVALID("first.license.date.invalid"),
    ANTT_DATE_INVALID("antt.due.date.invalid"),
    NFC_ALREADY_BEEN_USED("cashback.nfce.already.used"),
    /**
     * Some messages use underscores inside a segment, as here, while most use only dots, so a
     * match must use the exact text.
     */
    GAS_STATION_NOT_FOUND("gas.station.not_found"),
    INVALID_PAYMENT_TYPE("cashback.nfce.validate.gas_station_payment_not_allowed"),
    NFCE_COMMUNICATION_ERROR("cashback.nfce.communication.error"),
    CASHBACK_COUPON_EXPIRED("coupon.expired"),
    FREIGHT_NOT_FOUND("freight.offer.not.found"),
    FREIGHT_DATES_AVAILABLE_NOT_FOUND("freight.date.available.not.found"),
    FREIGHT_REGISTER_NOT_FOUND("freight.register.not.found"),
    FREIGHT_CHECKOUT_ERROR("freight.checkout.error"),
    FREIGHT_PAYMENT_CARD_BLOCKED("pagbem.card.blocked"),
    FREIGHT_PAYMENT_CARD_INVALID("pagbem.card.invalid"),
    FREIGHT_PAYMENT_CARD_ANOTHER_OWNER("pagbem.card.another.owner"),
    DIGITAL_ACCOUNT_INVALID_CODE("digital.account.invalid.activation.code"),
    DIGITAL_ACCOUNT_INVALID_PASSWORD_CODE("digital.account.login.invalid.credentials"),
    DIGITAL_ACCOUNT_BALANCE_UNAVAILABLE("digital.account.balance.unavailable"),
    DIGITAL_ACCOUNT_ACCESS_UNAUTHORIZED("digital.account.access.unauthorized"),
    TOKEN_BLOCKED("token.blocked"),
    FORGOT_PASSWORD_REDIRECT("forgot.password.redirect"),
    FORGOT_PASSWORD_SEND_TOKEN_REASON("forgot.password.send.token.reason"),
    REENTER_CURRENT_PASSWORD("password.current.invalid"),
    ERROR_QUEUE_WITHOUT_POSITION("queue.position.not.found");
}
